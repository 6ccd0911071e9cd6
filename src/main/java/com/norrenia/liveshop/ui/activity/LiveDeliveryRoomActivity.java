/*
 * Runs the delivery live room screen on top of AbsLiveRoomActivity. initViewObservable sets up the
 * view listeners, the share bus and a one-second timer once, then turns each viewModel.uc event
 * into a dialog, popup, scroll or visibility change; initData only loads the show again.
 * Full-screen popups share the single popu slot, so opening one dismisses the last; the commodity,
 * lottery condition and booster dialogs are created on first use and kept. A fortune bag event
 * plays an animation that a delayed runnable hides and then asks the server for the viewer's
 * result through observers that are given this activity. onDestroy stops the timer, the share
 * subscription and the pending hide.
 */
package com.norrenia.liveshop.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dongao.dlna.DLNAManager;
import com.ds.http.interceptor.Transformer;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.ThreadDispatchUtil;
import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.app.LiveShopHelper;
import com.norrenia.liveshop.business.FloatGiftViewManager;
import com.norrenia.liveshop.business.LottieViewManager;
import com.norrenia.liveshop.core.utils.CollectionUtil;
import com.norrenia.liveshop.core.utils.FileUtils;
import com.norrenia.liveshop.core.utils.ImageUtil;
import com.norrenia.liveshop.core.utils.RxTimerUtil;
import com.norrenia.liveshop.core.utils.SoftKeyBoardListener;
import com.norrenia.liveshop.databinding.ActivityLiveDeliveryRoomBinding;
import com.norrenia.liveshop.entity.LotteryParticipationDetailBean;
import com.norrenia.liveshop.entity.OuterUserInfo;
import com.norrenia.liveshop.entity.message.FansGroupMessage;
import com.norrenia.liveshop.entity.message.OpenFortuneBagMessage;
import com.norrenia.liveshop.ui.CommonHelper;
import com.norrenia.liveshop.ui.dialog.BoosterListDialog;
import com.norrenia.liveshop.ui.dialog.BottomShareDialog;
import com.norrenia.liveshop.ui.dialog.CommodityListDialog;
import com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog;
import com.norrenia.liveshop.ui.dialog.PayFailedDialog;
import com.norrenia.liveshop.ui.dialog.PaySucceedDialog;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.liveshop.ui.widget.GiftPanelView;
import com.norrenia.liveshop.ui.widget.LiveShopHuDongDialog;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;
import com.norrenia.modulecommon.usercenter.event.NewRedPacketEvent;
import com.norrenia.thirdloginandshare.ShareCallBackEvent;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.disposables.Disposable;

/**
 * Delivery (带货) room, the sibling of LiveRoomActivity on the delivery layout: the gift panel
 * opens in the bottom container, the scrolling notice falls back to the normal notice, and a
 * fortune bag opened in the room plays its animation and tells the viewer the result.
 */
public class LiveDeliveryRoomActivity extends AbsLiveRoomActivity<ActivityLiveDeliveryRoomBinding, LiveRoomViewModel> {

    /**
     * How long the opened fortune bag plays before it is hidden.
     */
    private static final long LUCK_BAG_MILLIS = 2500;

    /**
     * The open gift panel; null while closed (GiftPanelDismissListener drops it).
     */
    GiftPanelView giftPanelView;

    /**
     * Kept so onDestroy can dispose the RxBus subscription made in initRegister.
     */
    private Disposable shareSubscription;
    /**
     * Started in initView and cancelled and cleared in onDestroy.
     */
    private Timer timer;
    /**
     * The pending hide of the fortune bag animation, kept so that a newer bag or onDestroy can
     * remove it before it runs.
     */
    private HideLuckBagRunnable hideLuckBagRunnable;
    /**
     * Created on first use and reused after that, like the two dialogs below.
     */
    private CommodityListDialog commodityListDialog;
    private LotteryConditionListDialog lotteryConditionListDialog;
    private BoosterListDialog boosterListDialog;
    /**
     * The full-screen popup shown last; showPopu dismisses it before it opens the next one.
     */
    private QMUIFullScreenPopup popu;

    /**
     * 记录用户是否在滑动评论列表
     */
    private boolean messageisTouch = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_delivery_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Loads the show; run again when a new intent brings another show. The views and the
     * subscriptions are set up once, in initViewObservable.
     */
    @Override
    public void initData() {
        // The error panel's refresh button makes the same call, so a reload goes through the view
        // model with the same show id as a string.
        viewModel.initData(String.valueOf(showId));
    }

    private void initView() {
        // Tracks whether the viewer is moving the message list, so that autoMoveToTop does not
        // pull it back to the top mid-scroll.
        binding.messageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both count as touching; only the idle state clears the
                // flag.
                messageisTouch = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
        // A failed stream shows the error panel of its orientation; refreshing reloads the show.
        binding.mainVideo.setOnErrorListener((mp, what, extra) -> {
            LiveInfoDetailBean bean = viewModel.entity.get();
            // Type 4 shows read the shop orientation flag and other types the general one; with no
            // show loaded yet the portrait panel is the one shown.
            boolean land = bean != null && (bean.getType() == 4 ? bean.isShopHorizontalScreen() : bean.isHorizontalScreen());
            (land ? binding.landPlayErrorRl : binding.portPlayErrorRl).setVisibility(View.VISIBLE);
            return true;
        });
        View.OnClickListener refresh = v -> {
            binding.portPlayErrorRl.setVisibility(View.GONE);
            binding.landPlayErrorRl.setVisibility(View.GONE);
            // Both panels are hidden because only one of them was shown, and which one depends on
            // the orientation.
            viewModel.initData(String.valueOf(showId));
        };
        binding.portErrorRefreshBtn.setOnClickListener(refresh);
        binding.landErrorRefreshBtn.setOnClickListener(refresh);
        getLifecycle().addObserver(binding.mainVideo);
        binding.btnLiveRoomBooster.setOnClickListener(view -> showBoosterListDialog());
        binding.videoPlayBigImage.setOnClickListener(v -> {
            // A video that is not yet in a playback state is started through videoSeek, and one
            // already prepared is resumed directly; the big play image is hidden either way.
            if (binding.videoSeek.getVideoView() != null && !binding.videoSeek.getVideoView().isPlaying()) {
                if (!binding.videoSeek.getVideoView().isInPlaybackState()) {
                    binding.videoSeek.start();
                } else {
                    binding.videoSeek.getVideoView().start();
                }
            }
            viewModel.bigPlayImageVisible.set(false);
        });
        binding.imageTv.setOnClickListener(view -> {
            // Local playback is paused before the current play address is handed to DLNAManager
            // for the TV.
            binding.mainVideo.pauseFromUser();
            DLNAManager.getInstance().sendToTv(this, viewModel.playAddress.get());
        });
        // Both managers are single instances tied to this activity's lifecycle; each is given the
        // container in this room where it plays its animations.
        getLifecycle().addObserver(LottieViewManager.getInstance());
        LottieViewManager.getInstance().attachToContainer(this, binding.lottieContainer);
        getLifecycle().addObserver(FloatGiftViewManager.getInstance());
        FloatGiftViewManager.getInstance().attachToContainer(this, binding.giftContainer);

        // The countdown and the timed notices tick on the timer's own thread.
        timer = new Timer();
        // The first tick runs at once (delay 0), then one every 1000 ms, until onDestroy cancels
        // the timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                viewModel.updateStartTime();
            }
        }, 0, 1000);
    }

    private void initRegister() {
        // Each share callback reports a share of this room 100 ms later.
        shareSubscription = RxBus.getInstance().toObserverable(ShareCallBackEvent.class)
                .subscribe(event -> ThreadDispatchUtil.dispatch_after(new ShareLiveRunnable(this), 100));
    }

    @Override
    public void initViewObservable() {
        initView();
        initRegister();
        // Type 1 gets the follow toast and any other type the subscription toast.
        viewModel.uc.subscriptionSuccess.observe(this, type -> ToastUtils.showToast(type == 1 ? "关注成功" : "订阅成功"));
        // Asks for confirmation first; only the confirming action calls setIsSubscription(1), and
        // the other one just closes the dialog.
        viewModel.uc.unSubscriptionHint.observe(this, v -> new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(getString(R.string.live_shop_un_subscription_hint))
                .addAction(R.string.live_shop_un_subscription_no, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.live_shop_un_subscription_yes, (dialog, index) -> {
                    viewModel.setIsSubscription(1);
                    dialog.dismiss();
                })
                .show());
        // The follow prompt; the lottery condition dialog's follow choice also reaches it by
        // calling showFollowPopu.
        viewModel.uc.showFollowPopu.observe(this, v -> new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(getString(R.string.live_delivery_follow_hint))
                .addAction(R.string.cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.live_shop_follow, (dialog, index) -> {
                    viewModel.setIsSubscription(1);
                    dialog.dismiss();
                })
                .show());
        // Moves to position 0 only while the viewer is not scrolling the list; a true behavior
        // jumps at once and false scrolls smoothly.
        viewModel.uc.autoMoveToTop.observe(this, behavior -> {
            if (!messageisTouch && binding.messageRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                if (behavior) {
                    binding.messageRecycler.scrollToPosition(0);
                } else {
                    binding.messageRecycler.smoothScrollToPosition(0);
                }
            }
        });
        viewModel.uc.showSendMessageEt.observe(this, v -> showSendMessageEt());
        viewModel.uc.setEtQuickMessage.observe(this, quickMessage -> {
            binding.messageEt.setText(quickMessage);
            // Puts the cursor after the inserted quick text so typing goes on from its end.
            binding.messageEt.setSelection(binding.messageEt.getText().length());
        });
        // One dialog is reused; each event passes the show and the commodity id it carries.
        viewModel.uc.showCommodityList.observe(this, commodityId -> {
            if (commodityListDialog == null) {
                commodityListDialog = new CommodityListDialog(this);
            }
            commodityListDialog.show(showId, commodityId);
        });
        viewModel.uc.goPurchaseMessage.observe(this, bean -> CommonHelper.goPurchase(this, bean));
        viewModel.uc.showPayResultDialog.observe(this, isPaySuccess -> {
            if (isPaySuccess) {
                new PaySucceedDialog(this).show();
            } else {
                new PayFailedDialog(this).show();
            }
        });
        // Any plugin id adds its icon to the bottom bar; the id red-packet also shows the red
        // packet button and image, and removePlugin below undoes both.
        viewModel.uc.addPlugin.observe(this, pluginId -> {
            binding.interactionBottomView.addIcons(pluginId);
            if (pluginId.equals("red-packet")) {
                binding.redpacketBtn.setVisibility(View.VISIBLE);
                binding.redpacketImgV.setVisibility(View.VISIBLE);
            }
        });
        viewModel.uc.removePlugin.observe(this, pluginId -> {
            binding.interactionBottomView.removeIcons(pluginId);
            if (pluginId.equals("red-packet")) {
                binding.redpacketBtn.setVisibility(View.GONE);
                binding.redpacketImgV.setVisibility(View.GONE);
            }
        });
        // Needs the loaded show for its id; the image switches to its new-packet form and the show
        // id is posted on RxBus as a NewRedPacketEvent.
        viewModel.uc.newRedPacket.observe(this, v -> {
            if (viewModel.entity.get() == null) return;
            binding.redpacketImgV.setImageResource(R.mipmap.interaction_redpacket_new);
            NewRedPacketEvent event = new NewRedPacketEvent();
            event.setLiveId(viewModel.entity.get().getId());
            RxBus.getInstance().post(event);
        });
        viewModel.uc.showRedPacketList.observe(this, v -> {
            // The normal image comes back before the login check, so it resets even when the list
            // does not open.
            binding.redpacketImgV.setImageResource(R.mipmap.interaction_redpacket);
            if (viewModel.entity.get() != null && AppUserManager.getInstance().checkLogin(this)) {
                RouteCenter.userCenterRouter().showRedPakcetListDialog(viewModel.entity.get().getId(), this);
            }
        });
        viewModel.uc.routePublishRedPacket.observe(this, v -> {
            if (viewModel.entity.get() != null && AppUserManager.getInstance().checkLogin(this)) {
                RouteCenter.userCenterRouter().routePublishRedPacketFragment(viewModel.entity.get().getId(), this);
            }
        });
        // The layout binds the lottery entry hidden; a running lottery shows it.
        viewModel.uc.showLotteryPopu.observe(this, running -> binding.anmLotteryView.setVisibility(running ? View.VISIBLE : View.GONE));
        // A null condition list opens the lottery web page for viewModel.lotteryId; a non-null
        // list shows the condition dialog instead.
        viewModel.uc.goLottery.observe(this, list -> {
            if (list == null) {
                LiveShopHuDongDialog.newInstance("抽奖", AppApiManager.getInstance().getMobileWebUrl()
                        + "/interaction/lottery/" + viewModel.lotteryId).show(getSupportFragmentManager(), "");
            } else {
                showLotteryConditionDialog(list);
            }
        });
        viewModel.uc.showFansGroupPopu.observe(this, this::showWxCodeDialog);
        viewModel.uc.showGiftPanel.observe(this, v -> showGiftPanel());
        viewModel.uc.autoPraiseBubble.observe(this, v -> binding.praiseBubble.startAnimation(100));
        viewModel.uc.showPraiseBubble.observe(this, v -> binding.praiseBubble.createAnimView());
        viewModel.uc.showSharePopu.observe(this, v -> showShareDialog(false));
        viewModel.uc.showIntroPopu.observe(this, v -> {
            LiveInfoDetailBean bean = viewModel.entity.get();
            if (bean == null) return;
            // Nothing is shown before the show loads; an empty introduction falls back to the
            // title.
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(getString(R.string.live_delivery_intro))
                    .setMessage(TextUtils.isEmpty(bean.getIntroduction()) ? bean.getTitle() : bean.getIntroduction())
                    .addAction(R.string.live_shop_i_know, (dialog, index) -> dialog.dismiss())
                    .show();
        });
        // Turning clear mode on hands these overlay views to clearLayout, and turning it off
        // removes them all.
        viewModel.uc.isOpenClear.observe(this, isOpen -> {
            if (isOpen) {
                binding.clearLayout.addClearViews(binding.userInfo, binding.topContainer, binding.anmLotteryView,
                        binding.redpacketImgV, binding.clearHint, binding.bottomContainer, binding.lottieContainer,
                        binding.interactionBottomView);
            } else {
                binding.clearLayout.removeAllClearViews();
            }
        });
        //滚动公告：每条公告带着自己的常驻内容
        viewModel.uc.addTopScrollNotice.observe(this, notice ->
                binding.scrollNotice.setScrollListener(new NoticeScrollListener(this, notice)));
        // An empty list leaves playback as it is; otherwise videoSeek gets the files, drives
        // mainVideo and starts, and the big play image shows whenever it is not playing.
        viewModel.uc.playbackVideoList.observe(this, videoList -> {
            if (!CollectionUtil.isEmpty(videoList)) {
                binding.videoSeek.setPlaybackFileBeans(videoList);
                binding.videoSeek.setVideoView(binding.mainVideo);
                binding.videoSeek.setOnPlayingChangedListener(playing -> viewModel.bigPlayImageVisible.set(!playing));
                binding.videoSeek.start();
            }
        });
        viewModel.uc.openFortuneBag.observe(this, this::openFortuneBag);
    }

    /**
     * The gift panel takes the bottom container and clears the overlay until it is dismissed.
     */
    private void showGiftPanel() {
        // A second call while the panel is open is ignored.
        if (giftPanelView != null) return;
        giftPanelView = new GiftPanelView(this, viewModel.getRoomId());
        giftPanelView.setOnViewDismissClickListener(new GiftPanelDismissListener(this));
        // The panel fills the width of the bottom container and wraps its height.
        binding.lottieContainerBottom.addView(giftPanelView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.lottieContainerBottom.setVisibility(View.VISIBLE);
        binding.clearLayout.close();
    }

    /**
     * Plays the bag, then asks the server for the viewer's result: a winner named in the message
     * gets the win detail, anyone else whether they took part.
     */
    private void openFortuneBag(OpenFortuneBagMessage message) {
        binding.luckBagAnimationV.setVisibility(View.VISIBLE);
        binding.luckBagAnimationV.playAnimation();
        // A bag opened before the last hide has run cancels that hide, so the new bag plays its
        // full 2500 ms.
        binding.luckBagAnimationV.removeCallbacks(hideLuckBagRunnable);
        hideLuckBagRunnable = new HideLuckBagRunnable(this);
        binding.luckBagAnimationV.postDelayed(hideLuckBagRunnable, LUCK_BAG_MILLIS);
        // The viewer's nickname is matched against the message's winner list; with no user info
        // the participation check path is taken.
        OuterUserInfo user = LiveShopHelper.getInstance().getUserInfo();
        if (user != null && message.isWinner(user.getNickName())) {
            ApiHelper.getLiveShopApi().getLotteryParticipation(message.getLotteryId())
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new FortuneBagWinObserver(this));
        } else {
            ApiHelper.getLiveShopApi().getLotteryDetail(message.getLotteryId())
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new ParticipateCheckObserver(this, message));
        }
    }

    /**
     * The win popup shows the prize name and passes no action, so its button only closes it.
     */
    void showFortuneBagWinPop(LotteryParticipationDetailBean bean) {
        showFortuneBagPop(getString(R.string.live_delivery_fortune_bag_win), bean.getPrize_name(),
                getString(R.string.live_shop_i_know), null);
    }

    /**
     * The viewer took part and did not win; the button opens the bag's result page.
     */
    void showFortuneBagFailedPop(long lotteryId) {
        // The result page address is the mobile web base plus /interaction/lottery/ and the id,
        // built only when the button is tapped.
        showFortuneBagPop(getString(R.string.live_delivery_fortune_bag_failed), getString(R.string.live_delivery_fortune_bag_failed_detail),
                getString(R.string.live_delivery_fortune_bag_winners), () -> LiveShopHuDongDialog.newInstance(getString(R.string.live_delivery_fortune_bag),
                        AppApiManager.getInstance().getMobileWebUrl() + "/interaction/lottery/" + lotteryId).show(getSupportFragmentManager(), ""));
    }

    /**
     * Fills the shared fortune bag layout; with a null action the ok button only closes the popup.
     */
    private void showFortuneBagPop(String title, String detail, String button, Runnable action) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_live_fortune_bag, null);
        ((TextView) popuView.findViewById(R.id.tv_fortune_bag_title)).setText(title);
        ((TextView) popuView.findViewById(R.id.tv_fortune_bag_detail)).setText(detail);
        Button okBtn = popuView.findViewById(R.id.btn_fortune_bag_ok);
        okBtn.setText(button);
        // showPopu dismisses any popup still open before this one shows.
        QMUIFullScreenPopup fortuneBagPopu = showPopu(popuView);
        popuView.findViewById(R.id.btn_fortune_bag_close).setOnClickListener(view -> fortuneBagPopu.dismiss());
        // The popup closes before the action runs, so a dialog opened by the action is not left
        // under it.
        okBtn.setOnClickListener(view -> {
            fortuneBagPopu.dismiss();
            if (action != null) {
                action.run();
            }
        });
    }

    /**
     * One popup at a time over the room.
     */
    private QMUIFullScreenPopup showPopu(View popuView) {
        // A new popup is built on each call, not reused; dismissing the old one first keeps a
        // single popup over the room.
        if (popu != null) {
            popu.dismiss();
        }
        popu = QMUIPopups.fullScreenPopup(this);
        popu.addView(popuView).show(binding.clearLayout);
        return popu;
    }

    private void showWxCodeDialog(FansGroupMessage message) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_live_room_wx_code, null);
        // The name and the code sit inside this view, which is also what the save button turns
        // into a picture.
        View mainContentView = popuView.findViewById(R.id.wxcode_main_content);
        ((TextView) mainContentView.findViewById(R.id.btn_popu_wxcode_name)).setText(message.getGroup_name());
        ImageUtil.setImageUri(mainContentView.findViewById(R.id.btn_popu_wxcode_code), message.getPicture_url());
        QMUIFullScreenPopup wxCodePopu = showPopu(popuView);
        popuView.findViewById(R.id.btn_popu_wxcode_close).setOnClickListener(view -> wxCodePopu.dismiss());
        popuView.findViewById(R.id.btn_popu_wxcode_save).setOnClickListener(view -> {
            // Draws the main content view to a bitmap and saves it under the current time in
            // milliseconds plus _wxcode.jpg; an empty returned path counts as a failure.
            String savePath = FileUtils.saveBitmap(this,
                    QMUIDrawableHelper.createBitmapFromView(mainContentView), System.currentTimeMillis() + "_wxcode.jpg");
            ToastUtils.showToast(TextUtils.isEmpty(savePath) ? "保存失败" : "保存成功");
        });
    }

    private void showShareDialog(boolean isBooster) {
        LiveInfoDetailBean bean = viewModel.entity.get();
        if (bean == null) return;
        // An empty share cover falls back to the show cover; isBooster is true only when called
        // from the booster list's invite button.
        new BottomShareDialog(this, binding.clearLayout, bean.getId(),
                TextUtils.isEmpty(bean.getShare_cover_url()) ? bean.getCover_url() : bean.getShare_cover_url(),
                bean.getTitle(), bean.getIntroduction(), isBooster).showDialog();
    }

    private void showBoosterListDialog() {
        // Needs both the loaded show and its room id; without either the viewer gets a failure
        // toast.
        if (viewModel.entity.get() == null || TextUtils.isEmpty(viewModel.getRoomId())) {
            ToastUtils.showToast("获取数据失败");
            return;
        }
        // Created once; its invite button opens the share dialog in booster mode.
        if (boosterListDialog == null) {
            boosterListDialog = new BoosterListDialog(this);
            boosterListDialog.setOnGoBoosterClickListener(() -> showShareDialog(true));
        }
        boosterListDialog.show(viewModel.entity.get().getId(), viewModel.getRoomId());
    }

    private void showLotteryConditionDialog(ArrayList<String> list) {
        if (lotteryConditionListDialog == null) {
            lotteryConditionListDialog = new LotteryConditionListDialog(this);
            lotteryConditionListDialog.setOnConditionClickListener(s -> {
                lotteryConditionListDialog.dismiss();
                // Each condition tap closes the dialog first: chat opens the input bar after 500
                // ms, follow repeats the follow prompt, invitation opens the booster list, and any
                // other value only closes.
                switch (s) {
                    case "chat":
                        new RxTimerUtil().timer(500, aLong -> showSendMessageEt());
                        break;
                    case "follow":
                        viewModel.uc.showFollowPopu.call();
                        break;
                    case "invitation":
                        showBoosterListDialog();
                        break;
                }
            });
        }
        lotteryConditionListDialog.show(list);
    }

    /**
     * Shows the input bar and keyboard; the overlay is cleared while the keyboard is up.
     */
    private void showSendMessageEt() {
        binding.btmEiteLl.setVisibility(View.VISIBLE);
        binding.messageEt.requestFocus();
        binding.messageEt.setSelection(binding.messageEt.getText().length());
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.messageEt, InputMethodManager.SHOW_IMPLICIT);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.clearLayout.close();
                // Pads the bar by the keyboard height so it sits on top of the keyboard.
                binding.btmEiteLl.setPadding(0, 0, 0, height);
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard hides, the overlay comes back and the input bar is hidden
                // again.
                binding.clearLayout.open();
                binding.btmEiteLl.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the bubble animation and drops the pending hide before the base class tears the
        // room down.
        binding.praiseBubble.stopAnimator();
        binding.luckBagAnimationV.removeCallbacks(hideLuckBagRunnable);
        if (shareSubscription != null) {
            shareSubscription.dispose();
        }
        // Cancelled so that no tick calls the view model once the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected boolean setStatusBarDarkMode() {
        return true;
    }
}
