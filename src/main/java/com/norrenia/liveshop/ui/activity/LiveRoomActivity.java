/*
 * Runs a live-room screen that plays a live or playback stream and turns the ViewModel's `uc`
 * events into dialogs, popups, list scrolling and player actions for share, lottery, red packet,
 * booster, gift, subscription and chat flows. `initData` runs `initView` (list width, player and
 * animation listeners, lifecycle observers, a one-second timer), then `initRegister`
 * (share-callback subscription), then asks the ViewModel to load data for `showId`. A floating
 * small-video window is requested through `showSmallVideo`, built or reused by
 * `showInnerVideoView`, and hidden again by `checkResumePlay` when this activity resumes. Several
 * fields carry state between callbacks: `messageisTouch` gates auto-scroll, `mIsBooster` is read
 * by the reused share sheet, and `isCanShow` with `isRequestFloatPermission` links the floating
 * window to the overlay-permission round trip. `onDestroy` releases the listeners, subscription,
 * timer and window.
 */
package com.norrenia.liveshop.ui.activity;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.core.common_components.uploadfile.FileUtil;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.GrayManager;
import com.norrenia.core.utils.ThreadDispatchUtil;
import com.norrenia.core.widget.procamera.BlackNumSharePopupWindow;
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
import com.norrenia.liveshop.databinding.ActivityLiveRoomBinding;
import com.norrenia.liveshop.entity.OuterUserInfo;
import com.norrenia.liveshop.entity.message.FansGroupMessage;
import com.norrenia.liveshop.ui.CommonHelper;
import com.norrenia.liveshop.ui.dialog.BoosterListDialog;
import com.norrenia.liveshop.ui.dialog.CommodityListDialog;
import com.norrenia.liveshop.ui.dialog.GiftPanelDialog;
import com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog;
import com.norrenia.liveshop.ui.dialog.PayFailedDialog;
import com.norrenia.liveshop.ui.dialog.PaySucceedDialog;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.liveshop.ui.widget.LiveScrollTextView;
import com.norrenia.liveshop.ui.widget.LiveShopHuDongDialog;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.modulecommon.report.model.ReportType;
import com.norrenia.modulecommon.usercenter.event.NewRedPacketEvent;
import com.norrenia.thirdloginandshare.ShareCallBackEvent;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.norrenia.videoijkplayer.util.NetworkChangeManager;
import com.norrenia.videoijkplayer.util.NetworkChangeReceiver;
import com.norrenia.videoijkplayer.util.NetworkUtil;
import com.dongao.dlna.DLNAManager;
import com.ds.datacolleciton.constant.Constants;
import com.ds.floatview.Floating;
import com.ds.floatview.FloatingView;
import com.ds.floatview.utils.ActivityLifeCycle;
import com.ds.floatview.utils.FloatingPermissionDialog;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.core.utils.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Binds `ActivityLiveRoomBinding` to `LiveRoomViewModel` through the base activity, which also
 * supplies `showId`. It gets network changes in `onChange` and floating-window visibility in
 * `setFloatingViewVisible`.
 */
@Deprecated
public class LiveRoomActivity extends AbsLiveRoomActivity<ActivityLiveRoomBinding, LiveRoomViewModel> implements NetworkChangeReceiver.OnNetworkChangeListener, ActivityLifeCycle.VisibleListener {

    /**
     * 展示小视频回调
     */
    public interface OnShowSmallVideoListener {
        /**
         * Gets true once the floating window has been set up and started. It gets false for the
         * YIBIN build, a denied or missing overlay permission, or a ViewModel state of 1 or 3.
         */
        void onShowSmallVideo(boolean showSmallVideo);
    }

    /**
     * Holds the `RxBus` share-callback subscription. It is disposed before each new subscription
     * and in `onDestroy`, so only one subscription is live at a time.
     */
    private Disposable shareSubscription;
    /**
     * Built on the first `showShareDialog` call that has a mini-program username, then reused. Its
     * click handlers read `mIsBooster` when tapped, so they always use the value from the latest
     * call.
     */
    private QMUIBottomSheet qmuiBottomSheet;
    /**
     * The follow, lottery and fans-group popups are rebuilt on each request after dismissing the
     * previous instance, so at most one of each kind is open.
     */
    private QMUIFullScreenPopup attentionPopu;
    private QMUIFullScreenPopup lotteryPopu;
    /**
     * The booster, commodity, gift and lottery-condition dialogs are created lazily on first use
     * and kept for the activity's lifetime.
     */
    private BoosterListDialog boosterListDialog;
    private CommodityListDialog commodityListDialog;
    private QMUIFullScreenPopup wxCodePopu;
    /**
     * Gets `showId` and the room id once, when first created; later shows reuse those values.
     */
    private GiftPanelDialog giftFragment;
    private LotteryConditionListDialog lotteryConditionListDialog;

    /**
     * Matched in `onActivityResult` to detect a return from the overlay-permission settings screen
     * opened by `showSmallVideo`.
     */
    private int REQUEST_OVERLAY_CODE = 1001;

    /**
     * 记录用户是否在滑动评论列表
     */
    private boolean messageisTouch = false;

    private String TAG = "LiveRoomActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Views and player listeners are wired before the ViewModel starts loading, so its first
        // events find them ready. The whole window is first set to not gray, then `setGrayView`
        // grays only the listed views.
        initView();
        initRegister();
        viewModel.initData(String.valueOf(showId));
        GrayManager.getInstance().setNoGrayGlobal(getWindow().getDecorView());
        setGrayView();
    }

    /**
     * Applies the gray filter view by view. A view added to the layout needs its own line here to
     * be grayed.
     */
    public void setGrayView(){
        GrayManager.getInstance().setGrayGlobal(binding.clearLayoutBg);
        GrayManager.getInstance().setGrayGlobal(binding.yugaoBg);
        GrayManager.getInstance().setGrayGlobal(binding.attationBtn);
        GrayManager.getInstance().setGrayGlobal(binding.userAttationBtn);
        GrayManager.getInstance().setGrayGlobal(binding.ivHead);
        GrayManager.getInstance().setGrayGlobal(binding.btnLiveRoomBooster);
        GrayManager.getInstance().setGrayGlobal(binding.btnLiveRoomWxgroup);
        GrayManager.getInstance().setGrayGlobal(binding.imagePlayback);
        GrayManager.getInstance().setGrayGlobal(binding.noticeLayout);
        GrayManager.getInstance().setGrayGlobal(binding.anmLotteryView);
        GrayManager.getInstance().setGrayGlobal(binding.redpacketImgV);
        GrayManager.getInstance().setGrayGlobal(binding.giftContainer);
        GrayManager.getInstance().setGrayGlobal(binding.tvCenterNotice);
        GrayManager.getInstance().setGrayGlobal(binding.ivShopImg);
        GrayManager.getInstance().setGrayGlobal(binding.commodityPrice);
        GrayManager.getInstance().setGrayGlobal(binding.shopImg);
        GrayManager.getInstance().setGrayGlobal(binding.redpacketBtn);
        GrayManager.getInstance().setGrayGlobal(binding.giftBtn);
        GrayManager.getInstance().setGrayGlobal(binding.anmPraiseView);
        GrayManager.getInstance().setGrayGlobal(binding.praiseNum);
        GrayManager.getInstance().setGrayGlobal(binding.praiseBubble);
        GrayManager.getInstance().setGrayGlobal(binding.sendBtn);
        GrayManager.getInstance().setGrayGlobal(binding.liveEndBg);
        GrayManager.getInstance().setGrayGlobal(binding.ivLiveEndHead);
        GrayManager.getInstance().setGrayGlobal(binding.liveEndBack);
    }

    private void initView() {
        // Registers this activity for `onChange` network callbacks. The matching removal is in
        // `onDestroy`.
        NetworkChangeManager.getInstance().addOnNetworkChangeListener(this);
        ViewGroup.LayoutParams layoutParams = binding.messageRecycler.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The message list takes 60% of the screen width; on a 1080-pixel-wide display that is
        // (int)(1080 * 0.6) = 648 pixels.
        layoutParams.width = (int) ((dm.widthPixels) * 0.6);
        binding.messageRecycler.setLayoutParams(layoutParams);
        binding.messageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle counts as touching. This includes dragging and
                // settling after a fling, and also settling from the observer's own
                // `smoothScrollToPosition`.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    messageisTouch = false;
                } else {
                    messageisTouch = true;
                }
            }
        });
        binding.anmPraiseView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets the praise animation to frame 0 after each run, so it rests on its first
                // frame until played again.
                binding.anmPraiseView.setFrame(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Returning true tells the player the error was handled, and the retry dialog is offered
        // instead.
        binding.mainVideo.setOnErrorListener((mp, what, extra) -> {
            showPlayErrorDialog();
            Log.d(TAG, "setOnErrorListener:"+binding.mainVideo.getCurrentStatue());
            return true;
        });
        binding.mainVideo.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Once the stream is prepared, the player surface is excluded from the gray
                // filter.
                GrayManager.getInstance().setPlayerNotGray(binding.mainVideo);
            }
        });


        // The main video view observes the activity lifecycle, so it gets lifecycle callbacks
        // without explicit calls here.
        getLifecycle().addObserver(binding.mainVideo);
        binding.btnLiveRoomBooster.setOnClickListener(view -> {
            showBoosterListDialog();
        });
        binding.videoPlayBigImage.setOnClickListener(v->{
            // Acts only when a playback video view exists and is paused. If the player is not yet
            // in a playback state, the seek bar restarts the playback files; otherwise the video
            // view resumes where it stopped. The big play image is hidden in every case.
            if (binding.videoSeek.getVideoView() != null && !binding.videoSeek.getVideoView().isPlaying()) {
                if (!binding.videoSeek.getVideoView().isInPlaybackState()) {
                    binding.videoSeek.start();
                }else {
                    binding.videoSeek.getVideoView().start();
                }
            }
            viewModel.bigPlayImageVisible.set(false);
        });
        // Both singletons observe this lifecycle and are attached to this activity's containers.
        // This is how Lottie effects and floating gift views get a place to draw.
        getLifecycle().addObserver(LottieViewManager.getInstance());
        LottieViewManager.getInstance().attachToContainer(this,binding.lottieContainer);
        getLifecycle().addObserver(FloatGiftViewManager.getInstance());
        FloatGiftViewManager.getInstance().attachToContainer(this,binding.giftContainer);

        // The gift button is shown only when the API manager does not report a review version.
        if (!AppApiManager.getInstance().isReviewVersion()) {
            binding.giftBtn.setVisibility(View.VISIBLE);
        } else {
            binding.giftBtn.setVisibility(View.GONE);
        }

        // Any earlier timer is cancelled first, so a repeat `initView` does not stack tickers. The
        // task runs at once and then every 1000 ms on the `Timer`'s own thread, not the main
        // thread. It calls `updateStartTime` only while the ViewModel exists.
        if (timer != null) timer.cancel();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if(viewModel!=null)
                    viewModel.updateStartTime();
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    private void initRegister() {
        // Drops any earlier subscription before subscribing again. On each share-callback event,
        // the share of this room is reported after a 100 ms delay through `shareLiveShow`, with
        // toasts suppressed and the result ignored.
        if (shareSubscription != null) shareSubscription.dispose();
        shareSubscription = RxBus.getInstance().toObserverable(ShareCallBackEvent.class).subscribe(shareCallBackEvent -> {
            if (shareCallBackEvent != null) {
                if (viewModel != null) {
                    ThreadDispatchUtil.dispatch_after(new Runnable() {
                        @Override
                        public void run() {
                            ApiHelper.getLiveShopApi().shareLiveShow(viewModel.getRoomId())
                                    .compose(Transformer.switchSchedulers())
                                    .subscribe(new CommonObserver<String>() {
                                        @Override
                                        protected boolean isHideToast() {
                                            return true;
                                        }

                                        @Override
                                        protected void onSuccess(String s) {

                                        }
                                    });
                        }
                    }, 100);
                }
            }
        });
    }


    @Override
    public void initViewObservable() {
        // The integer is passed straight to `showSubscriptionNewDialog`, where 1 means follow and
        // any other value means subscribe.
        viewModel.uc.subscriptionSuccess.observe(this, integer -> showSubscriptionNewDialog(integer));
        viewModel.uc.unSubscriptionHint.observe(this, var->{
            showUnSubscriptionDialog();
        });

        viewModel.uc.autoMoveToTop.observe(this, behavior -> {
            // Scrolls only when the user is not moving the list and it is idle. A true `behavior`
            // jumps straight to position 0; false animates there.
            if (!messageisTouch) {
                if (binding.messageRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (behavior) {
                        binding.messageRecycler.scrollToPosition(0);
                    } else {
                        binding.messageRecycler.smoothScrollToPosition(0);
                    }
                }
            }
        });
        viewModel.uc.showSendMessageEt.observe(this, var -> {
            showSendMessageEt();
        });
        viewModel.uc.setEtQuickMessage.observe(this, quickMessage -> {
            // After the quick message is filled in, the cursor goes to its end, ready for further
            // typing.
            binding.messageEt.setText(quickMessage);
            binding.messageEt.setSelection(binding.messageEt.getText().length());
        });
        viewModel.uc.showCommodityList.observe(this, commodityId -> {
            // Created once and reused. Each show passes the room's `showId` and the requested
            // commodity id.
            if (commodityListDialog == null) {
                commodityListDialog = new CommodityListDialog(this);
            }
            commodityListDialog.show(showId, commodityId);
        });
        viewModel.uc.showPayResultDialog.observe(this, isPaySuccess -> {
            if (isPaySuccess) {
                new PaySucceedDialog(this).show();
            } else {
                new PayFailedDialog(this).show();
            }
        });
        viewModel.uc.addPlugin.observe(this, pluginId -> {
            // Only the plugin id "red-packet" changes anything: adding it shows both red-packet
            // views, removing it hides them. Other ids are ignored.
            if (pluginId.equals("red-packet")) {
                binding.redpacketBtn.setVisibility(View.VISIBLE);
                binding.redpacketImgV.setVisibility(View.VISIBLE);
            }
        });
        viewModel.uc.removePlugin.observe(this, pluginId -> {
            if (pluginId.equals("red-packet")) {
                binding.redpacketBtn.setVisibility(View.GONE);
                binding.redpacketImgV.setVisibility(View.GONE);
            }
        });

        viewModel.uc.newRedPacket.observe(this, var -> {
            // Swaps in the "new" red-packet icon and posts a `NewRedPacketEvent` carrying the live
            // id, so subscribers outside this screen can mark the update.
            binding.redpacketImgV.setImageDrawable(getResources().getDrawable(R.mipmap.interaction_redpacket_new));
            NewRedPacketEvent event = new NewRedPacketEvent();//如果收到新红包的消息，就告诉外面的红包button，有更新的事件
            event.setLiveId(viewModel.entity.get().getId());
            RxBus.getInstance().post(event);
        });

        viewModel.uc.showRedPacketList.observe(this, var -> {
            // Opening the list resets the icon to its normal image. The list is routed only for a
            // logged-in user and a non-zero live id.
            binding.redpacketImgV.setImageDrawable(getResources().getDrawable(R.mipmap.interaction_redpacket));//打开红包数量列表，设置红点为普通色
            if (AppUserManager.getInstance().checkLogin(LiveRoomActivity.this)) {
                if (viewModel.entity.get().getId() != 0)
                    RouteCenter.userCenterRouter().showRedPakcetListDialog(viewModel.entity.get().getId(), this);
            }
        });


        viewModel.uc.goPurchaseMessage.observe(this, bean -> {
            // Purchase handling is delegated to `CommonHelper` with the message bean.
            CommonHelper.goPurchase(this, bean);
        });

        viewModel.uc.showLotteryPopu.observe(this, show -> showLotteryDialog(show));
        viewModel.uc.showFansGroupPopu.observe(this, message -> showWxCodeDialog(message));
        // Lazily creates the gift panel with the ids current at first use, then shows the same
        // instance on every later request.
        viewModel.uc.showGiftPanel.observe(this, var -> {
            if (giftFragment == null) {
                giftFragment = new GiftPanelDialog(this, showId, viewModel.getRoomId());
            }
            giftFragment.show();
        });
        viewModel.uc.autoPraiseBubble.observe(this, aVoid -> {
            // Starts the automatic praise-bubble animation with argument 100. The manual event
            // below creates a single bubble view instead.
            binding.praiseBubble.startAnimation(100);
        });
        viewModel.uc.showPraiseBubble.observe(this, aVoid -> binding.praiseBubble.createAnimView());
        viewModel.uc.showSharePopu.observe(this, v -> showShareDialog(false));
        viewModel.uc.routePublishRedPacket.observe(this, var -> {
            if (!AppUserManager.getInstance().checkLogin(this)) return;
            RouteCenter.userCenterRouter().routePublishRedPacketFragment(viewModel.entity.get().getId(), this);
        });

        // In clear mode, the listed overlays are registered with `clearLayout` so it can slide
        // them away together. Turning clear mode off unregisters all of them.
        viewModel.uc.isOpenClear.observe(this, isOpen -> {
            if (isOpen) {
                binding.clearLayout.addClearViews(binding.userInfo, binding.topContainer, binding.anmLotteryView,
                        binding.redpacketImgV, binding.clearHint, binding.bottomContainer,binding.lottieContainer);
            } else {
                binding.clearLayout.removeAllClearViews();
            }
        });
        //滚动公告
        viewModel.uc.addTopScrollNotice.observe(this, aVoid -> {
            // The listener is installed only once. The notice bar becomes visible when a scroll
            // starts and goes `INVISIBLE` (keeping its space) when the scroll finishes.
            if (binding.scrollNotice.getScrollListener() == null) {
                binding.scrollNotice.setScrollListener(new LiveScrollTextView.ScrollListener() {
                    @Override
                    public void onStartScroll() {
                        if (binding.noticeLayout.getVisibility() != View.VISIBLE)
                            binding.noticeLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onScrollFinish() {
                        binding.noticeLayout.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });
        viewModel.uc.goLottery.observe(this, list->{
            // A null list means no conditions apply, so the web lottery page opens at the mobile
            // web URL plus "/interaction/lottery/" and `lotteryId`. A non-null list shows the
            // conditions dialog instead.
            if (list==null) {
                LiveShopHuDongDialog dialog = LiveShopHuDongDialog.newInstance("抽奖", AppApiManager.getInstance().getMobileWebUrl()
                        +"/interaction/lottery/" + viewModel.lotteryId);
                dialog.show(getSupportFragmentManager(),"");
            }else {
                showLotteryConditionDialog(list);
            }
        });

        viewModel.uc.showFollowPopu.observe(this, aVoid -> {
            showFocusDialog();
        });
        viewModel.uc.playbackVideoList.observe(this, videoList -> {
            // A null or empty list is ignored. Otherwise the seek bar is bound to the main video,
            // the big play image tracks the paused state, and playback starts.
            if (!CollectionUtil.isEmpty(videoList)) {
                binding.videoSeek.setPlaybackFileBeans(videoList);
                binding.videoSeek.setVideoView(binding.mainVideo);
                binding.videoSeek.setOnPlayingChangedListener(playing -> viewModel.bigPlayImageVisible.set(!playing));
                binding.videoSeek.start();
            }
        });
        binding.imageTv.setOnClickListener(view ->{
            // The local player is paused before the current play address is sent to a TV through
            // the DLNA manager.
            binding.mainVideo.pauseFromUser();
            DLNAManager.getInstance().sendToTv(this,viewModel.playAddress.get());
        });
    }

    private void showLotteryConditionDialog(ArrayList<String> list) {
        // Creates the dialog and its click handling once. Every condition first dismisses the
        // dialog. "chat" opens the input after a 500 ms timer, "follow" and "invitation" open
        // their popups, and any other value does nothing.
        if (lotteryConditionListDialog == null) {
            lotteryConditionListDialog = new LotteryConditionListDialog(this);
            lotteryConditionListDialog.setOnConditionClickListener(s -> {
                lotteryConditionListDialog.dismiss();
                switch (s) {
                    case "chat":
                        RxTimerUtil rxTimerUtil = new RxTimerUtil();
                        rxTimerUtil.timer(500, aLong -> {
                            showSendMessageEt();
                        });
                        break;
                    case "follow":
                        showFocusDialog();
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
     * Last `isBooster` passed to `showShareDialog`. The reused bottom sheet and poster dialogs
     * read it at click time.
     */
    boolean mIsBooster;
    /**
     * Returns when no live entity is loaded yet. When the session has no mini-program username, a
     * one-off share popup is built from a report model and `getShareContent`. Otherwise the cached
     * bottom sheet is shown.
     */
    private void showShareDialog(boolean isBooster) {
        mIsBooster = isBooster;
        LiveInfoDetailBean bean = viewModel.entity.get();
        if (bean == null) return;
        if (TextUtils.isEmpty(AppApiManager.getInstance().getmSession().getWechatMiniProgramUsername())) {//没有小程序账号
            ReportModel reportModel = new ReportModel(ReportType.live_activity_show, showId, bean.getTitle());
            BlackNumSharePopupWindow blackNumSharePopupWindow = new BlackNumSharePopupWindow(this, reportModel, getShareContent(), null);
            blackNumSharePopupWindow.setModule(Constants.MODULE.LIVE);
            blackNumSharePopupWindow.showShareLayout();
            blackNumSharePopupWindow.show(binding.clearLayout);
            return;
        }
        if (qmuiBottomSheet == null) {
            qmuiBottomSheet = new QMUIBottomSheet(this);
            View popuView = LayoutInflater.from(this).inflate(R.layout.popu_live_room_share, null);
            // `throttleFirst` keeps only the first tap in each 1000 ms window, so a double tap
            // sends a single share. The share cover falls back to `cover_url` when the share cover
            // is empty.
            RxView.clicks(popuView.findViewById(R.id.ll_share_friend))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        LiveInfoDetailBean shown = viewModel.entity.get();
                        LiveShopHelper.getInstance().shareWxProgram(this, shown.getId(),
                                TextUtils.isEmpty(shown.getShare_cover_url()) ? shown.getCover_url() : shown.getShare_cover_url(), shown.getTitle(),
                                mIsBooster);
                        qmuiBottomSheet.dismiss();
                    });
            popuView.findViewById(R.id.ll_share_moment).setOnClickListener(view -> {
                showPosterDialog(true, mIsBooster);
                qmuiBottomSheet.dismiss();
            });
            popuView.findViewById(R.id.ll_share_poster).setOnClickListener(view -> {
                showPosterDialog(false, mIsBooster);
                qmuiBottomSheet.dismiss();
            });
            qmuiBottomSheet.addContentView(popuView);
        }
        qmuiBottomSheet.show();
    }

    /**
     * Expects the live entity to be loaded; its only caller here checks for null first. An empty
     * introduction falls back to the `share_content` string. The LIANGSHAN and LUXIAN builds use a
     * locally saved drawable as thumbnail; other builds use the share cover, or the cover when
     * that is empty. For id 42 the URL is mobile web URL + "/live/activity/42?_agent=ds".
     */
    public ShareContent getShareContent() {
        ShareContent mShareContent = new ShareContent();
        mShareContent.title = viewModel.entity.get().getTitle();
        if (TextUtils.isEmpty(viewModel.entity.get().getIntroduction())) {
            mShareContent.disc = getResources().getString(R.string.share_content);
        } else {
            mShareContent.disc = viewModel.entity.get().getIntroduction();
        }
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGSHAN || AppBuildManager.getInstance().getBuildApk() == BuildApk.LUXIAN) {
            mShareContent.thumb = FileUtil.saveDrawableToLocal(this);
        } else {
            if (!TextUtils.isEmpty(viewModel.entity.get().getShare_cover_url())) {
                mShareContent.thumb = viewModel.entity.get().getShare_cover_url();
            } else {
                mShareContent.thumb = viewModel.entity.get().getCover_url();
            }
        }
        mShareContent.type = ShareContent.UrlType.WebPage;
        mShareContent.url = (AppApiManager.getInstance().getMobileWebUrl() + "/live/activity/" + viewModel.entity.get().getId() + "?_agent=ds");
        return mShareContent;
    }

    /**
     * Any earlier lottery popup is closed first. A new one is shown only when a lottery starts.
     */
    private void showLotteryDialog(boolean show) {
        if (lotteryPopu != null) {
            lotteryPopu.dismiss();
        }
        if (!show) return;
        lotteryPopu = QMUIPopups.fullScreenPopup(this);
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_live_room_lottery, null);
        // Close only dismisses. The join button asks the ViewModel to join the lottery before
        // dismissing, so the popup disappears whatever the result.
        popuView.findViewById(R.id.btn_live_room_lottery_close).setOnClickListener(view -> lotteryPopu.dismiss());
        popuView.findViewById(R.id.btn_live_room_lottery_in).setOnClickListener(view -> {
            viewModel.joinLottery();
            lotteryPopu.dismiss();
        });
        lotteryPopu.addView(popuView)
                .show(binding.clearLayout);
    }


    /**
     * Returns silently when no entity is loaded. Each call rebuilds the popup from the owner's
     * nickname, avatar and signature; the follow button sets subscription 1 and closes it.
     */
    private void showFocusDialog() {
        LiveInfoDetailBean bean = viewModel.entity.get();
        if (bean == null) return;
        if (attentionPopu != null) {
            attentionPopu.dismiss();
        }
        attentionPopu = QMUIPopups.fullScreenPopup(this);
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_live_room_attention, null);
        ImageView headImgView = popuView.findViewById(R.id.img_live_room_head);
        TextView liveRoomNameTV = popuView.findViewById(R.id.tv_live_room_name);
        liveRoomNameTV.setText(bean.getOwner_nickname());
        ImageUtil.setImageUri(headImgView, bean.getOwner_avatar_url());
        popuView.findViewById(R.id.btn_popu_attention_close).setOnClickListener(view -> {
            attentionPopu.dismiss();
        });
        TextView signatureTV = popuView.findViewById(R.id.tv_live_room_signature);
        signatureTV.setText(bean.getOwner_signature());
        popuView.findViewById(R.id.btn_live_room_follow).setOnClickListener(view -> {
            viewModel.setIsSubscription(1);
            attentionPopu.dismiss();
        });
        attentionPopu.addView(popuView).show(binding.clearLayout);
    }

    /**
     * The popup shows the group name and picture from the message. Save renders only the main
     * content view to a bitmap named by current milliseconds plus "_wxcode.jpg". An empty returned
     * path is treated as failure.
     */
    private void showWxCodeDialog(FansGroupMessage message) {
        if (wxCodePopu != null) {
            wxCodePopu.dismiss();
        }
        wxCodePopu = QMUIPopups.fullScreenPopup(this);
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_live_room_wx_code, null);
        View mainContentView = popuView.findViewById(R.id.wxcode_main_content);
        ImageView codeView = mainContentView.findViewById(R.id.btn_popu_wxcode_code);
        TextView titleTV = mainContentView.findViewById(R.id.btn_popu_wxcode_name);
        titleTV.setText(message.getGroup_name());
        ImageUtil.setImageUri(codeView, message.getPicture_url());
        popuView.findViewById(R.id.btn_popu_wxcode_close).setOnClickListener(view -> {
            wxCodePopu.dismiss();
        });
        popuView.findViewById(R.id.btn_popu_wxcode_save).setOnClickListener(view -> {
            String savePath = FileUtils.saveBitmap(this,
                    QMUIDrawableHelper.createBitmapFromView(mainContentView), System.currentTimeMillis() + "_wxcode.jpg");
            if (!TextUtils.isEmpty(savePath)) {
                ToastUtils.showToast("保存成功");
            } else {
                ToastUtils.showToast("保存失败");
            }
        });
        wxCodePopu.addView(popuView).show(binding.clearLayout);
    }

    /**
     * Shows a toast and stops when no entity is loaded. With `isWxFriend`, the button is relabeled
     * and a successful save hands the file to `shareWxFriend`; otherwise it only reports the save.
     * The two modes use different failure texts.
     */
    private void showPosterDialog(boolean isWxFriend, boolean isBooster) {
        LiveInfoDetailBean bean = viewModel.entity.get();
        if (bean == null) {
            ToastUtils.showToast("获取数据失败");
            return;
        }
        QMUIFullScreenPopup popu = QMUIPopups.fullScreenPopup(this);
        View popuView = getPosterView(bean, isBooster);
        View mainContentView = popuView.findViewById(R.id.poster_main_content);
        popuView.findViewById(R.id.btn_share_poster_close)
                .setOnClickListener(view -> {
                    popu.dismiss();
                });
        Button saveBtn = popuView.findViewById(R.id.btn_share_poster_save);
        if (isWxFriend) {
            saveBtn.setText("分享海报");
        }
        saveBtn.setOnClickListener(view -> {
            String savePath = FileUtils.saveBitmap(this,
                    QMUIDrawableHelper.createBitmapFromView(mainContentView), System.currentTimeMillis() + "_poster.jpg");
            if (!TextUtils.isEmpty(savePath)) {
                if (isWxFriend) {
                    LiveShopHelper.getInstance().shareWxFriend(this, savePath);
                } else {
                    ToastUtils.showToast("保存成功");
                }
            } else {
                if (isWxFriend) {
                    ToastUtils.showToast("保存失败");
                } else {
                    ToastUtils.showToast("生成图片失败");
                }
            }
        });
        popu.addView(popuView).show(binding.clearLayout);
    }


    /**
     * The QR code is generated from the live id and the booster flag. Booster posters use the
     * booster background and the current user's avatar and nickname; if there is no user info,
     * those views keep the layout's default visibility. Other posters hide both owner views.
     */
    private View getPosterView(LiveInfoDetailBean bean, boolean isBooster) {
        View posterView = LayoutInflater.from(this).inflate(R.layout.popu_live_room_share_poster, null);
        Bitmap bitmap = LiveShopHelper.getInstance().createShareQRCode(bean.getId(), isBooster);
        ((ImageView) posterView.findViewById(R.id.img_share_poster_code)).setImageBitmap(bitmap);

        ImageUtil.setImageUri(posterView.findViewById(R.id.img_share_poster_main), bean.getCover_url());
        ImageView ownerImgView = posterView.findViewById(R.id.img_share_poster_owenr_head);
        TextView nameTV = posterView.findViewById(R.id.tv_share_poster_owenr_name);
        RelativeLayout posterContent = posterView.findViewById(R.id.poster_main_content);
        if (isBooster) {
            posterContent.setBackgroundResource(R.mipmap.live_shop_booster_share_bg);
            OuterUserInfo userInfo = LiveShopHelper.getInstance().getUserInfo();
            if (userInfo != null) {
                ImageUtil.setImageUri(ownerImgView, userInfo.getAvatarUrl());
                nameTV.setText(userInfo.getNickName());
                ownerImgView.setVisibility(View.VISIBLE);
                nameTV.setVisibility(View.VISIBLE);
            }
        } else {
            posterContent.setBackgroundResource(R.mipmap.live_shop_share_bg);
            ownerImgView.setVisibility(View.GONE);
            nameTV.setVisibility(View.GONE);
        }
        return posterView;
    }

    /**
     * The dialog and its listener, which reopens sharing in booster mode, are created before the
     * data check. A missing entity or empty room id then shows a toast instead of the dialog.
     */
    private void showBoosterListDialog() {
        if (boosterListDialog == null) {
            boosterListDialog = new BoosterListDialog(this);
            boosterListDialog.setOnGoBoosterClickListener(() -> {
                showShareDialog(true);
            });
        }
        if (viewModel.entity.get() == null || TextUtils.isEmpty(viewModel.getRoomId())) {
            ToastUtils.showToast("获取数据失败");
            return;
        }
        boosterListDialog.show(viewModel.entity.get().getId(), viewModel.getRoomId());
    }

    /**
     * Reveals the input bar, focuses the field with the cursor at the end, and asks for the soft
     * keyboard. A new keyboard listener is set on each call.
     */
    private void showSendMessageEt() {
        binding.btmEiteLl.setVisibility(View.VISIBLE);
        EditText messageEt = binding.messageEt;
        messageEt.requestFocus();
        messageEt.setSelection(messageEt.getText().length());
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(messageEt, InputMethodManager.SHOW_IMPLICIT);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // While the keyboard is up, the clear layout is closed and the input bar is padded
                // by the keyboard height so it sits above the keyboard. Hiding the keyboard
                // reopens the layout and hides the bar.
                binding.clearLayout.close();
                binding.btmEiteLl.setPadding(0, 0, 0, height);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.clearLayout.open();
                binding.btmEiteLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Limited to 74% of the screen. The confirm button sets subscription 1, the same call as the
     * follow popup; the other button only dismisses.
     */
    private void showUnSubscriptionDialog(){
        final QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(this);
        builder.setLayout(R.layout.dialog_uisubscription_hint);
        builder.setMaxPercent(0.74f);
        final QMUIDialog dialog = builder
                .setChangeAlphaForPressOrDisable(false)
                .create();
        dialog.findViewById(R.id.tv_un_subscription_no).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_un_subscription_y).setOnClickListener(view -> {
            viewModel.setIsSubscription(1);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Limited to 60% of the screen, with a single acknowledge button that dismisses it.
     */
    private void showSubscriptionDialog(Boolean success) {
        final QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(this);
        builder.setLayout(R.layout.dialog_subscription_ok);
        builder.setMaxPercent(0.6f);
        final QMUIDialog dialog = builder
                .setChangeAlphaForPressOrDisable(false)
                .create();
        dialog.findViewById(R.id.btn_subscription_i_know).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Type 1 shows the follow text, and any other value shows the subscribe text. The dialog
     * cannot be cancelled by the user and closes itself after 3000 ms, unless the activity is
     * destroyed by then (its windows are gone with it).
     */
    private void showSubscriptionNewDialog(int type){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_subscription_normal, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        builder.create();
        AlertDialog dialog = builder.show();

        // The window background is made transparent so only the inflated layout's own shape is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView imageView = dialogView.findViewById(R.id.dialog_normal_icon);
        TextView textView = dialogView.findViewById(R.id.dialog_normal_title);
        if(type == 1){
            imageView.setImageResource(R.mipmap.icon_dialog_subscription_attention);
            textView.setText("关注成功");
        }else{
            imageView.setImageResource(R.mipmap.icon_dialog_subscription_dingyue);
            textView.setText("订阅成功");
        }
        // The `Handler` is made on the observer's thread, the main thread for `LiveData`
        // callbacks. So the dismiss runs there after 3000 ms, and the `isDestroyed` check skips it
        // once the activity is gone.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if(dialog != null && !isDestroyed()){
                    dialog.dismiss();
                }
            }
        }, 3000);
    }

    /**
     * `smallVideo` is the player inside the floating window; it exists only after the window is
     * first built. `rxTimerUtil` delays showing that window and is cancelled in `onDestroy`.
     */
    private IjkVideoView smallVideo;
    private OnShowSmallVideoListener onShowSmallVideoListener;
    private RxTimerUtil rxTimerUtil;
    /**
     * Read by `checkResumePlay`; while true, resume leaves both the floating window and the main
     * player alone.
     */
    private boolean isShowTv;

    /**
     * Stores the listener before any early return, so each branch can report to it. The YIBIN
     * build reports false at once. On API 23+ the permission helper either shows the window, opens
     * the overlay settings for this package, or reports false. Older versions show directly.
     */
    public void showSmallVideo(OnShowSmallVideoListener onShowSmallVideoListener) {
        this.onShowSmallVideoListener = onShowSmallVideoListener;
        if(AppBuildManager.getInstance().getBuildApk() == BuildApk.YIBIN){//该版本不显示画中画
            if (onShowSmallVideoListener != null) {
                onShowSmallVideoListener.onShowSmallVideo(false);
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FloatingPermissionDialog.check(this, new FloatingPermissionDialog.FloatingPermissionListener() {
                @Override
                public void hasPermission() {
                    // A granted permission clears the return-from-settings flag, so the next
                    // resume may clear `isCanShow` again.
                    isRequestFloatPermission = false;
                    showInnerVideoView();
                }

                @Override
                public void requestPermission() {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQUEST_OVERLAY_CODE);
                }

                @Override
                public void noPermission() {
                    if (onShowSmallVideoListener != null) {
                        onShowSmallVideoListener.onShowSmallVideo(false);
                    }
                }
            });
        } else {
            showInnerVideoView();
        }
    }

    public void setOnShowSmallVideoListener(OnShowSmallVideoListener listener) {
        onShowSmallVideoListener = listener;
    }

    /**
     * Set in `onActivityResult` after the overlay settings screen returns. While true,
     * `checkResumePlay` hides the window but keeps `isCanShow` set.
     */
    boolean isRequestFloatPermission;
    /**
     * Returned by the floating view's show listener, so the window can appear only while this is
     * true.
     */
    private boolean isCanShow;
    private FloatingView videoInnerFloatView = null;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * `isCanShow` is set before any check, so it stays true even when the window is then refused.
     */
    private void showInnerVideoView() {
        isCanShow = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checked again here because the settings round trip can return without the
            // permission.
            if (!Settings.canDrawOverlays(this)) {
                if (onShowSmallVideoListener != null) {
                    this.onShowSmallVideoListener.onShowSmallVideo(false);
                }
                return;
            }
        }
        // With ViewModel state 3 or 1, no small window is opened and the listener gets false.
        if (viewModel.checkState(3) || viewModel.checkState(1)) {
            if (onShowSmallVideoListener != null) {
                this.onShowSmallVideoListener.onShowSmallVideo(false);
            }
            return;
        }
        // The floating view is built once and reused. The play address is read only at that time,
        // and later calls reopen the same address, as closing the window or a resume stopped it.
        if (videoInnerFloatView == null) {
            rxTimerUtil = new RxTimerUtil();
            videoInnerFloatView = new FloatingView.Builder(getApplication())
                    .setGravity(Gravity.BOTTOM | Gravity.RIGHT)
                    .setResId(R.layout.lyout_live_small_video)
                    .setFloating(Floating.INNER)
                    .setMarginX(QMUIDisplayHelper.dp2px(this, 16))
                    .setMarginY(QMUIDisplayHelper.dp2px(this, 60))
                    .setShowListener(() -> isCanShow)
                    .build();
            smallVideo = videoInnerFloatView.findViewById(R.id.small_video);
            // The small player is given aspect ratio value 1.
            smallVideo.setVideoAspectRatio(1);
            smallVideo.setVideoURI(Uri.parse(viewModel.playAddress.get()));
            smallVideo.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    ToastUtils.showToast("播放失败");
                    // Playback errors in the small window show a toast and are marked handled.
                    return true;
                }
            });
            videoInnerFloatView.findViewById(R.id.img_small_video_close)
                    .setOnClickListener(view -> {
                        // Closing hides the window and stops its player; the next
                        // `showInnerVideoView` reopens the same URL.
                        videoInnerFloatView.hide();
                        smallVideo.stopPlayback();
                    });
            videoInnerFloatView.findViewById(R.id.fl_small_video_root)
                    .setOnClickListener(view -> {
                        // Tapping the window starts this activity again, with `room_show_id` set
                        // to the current `showId`.
                        Bundle args = new Bundle();
                        args.putLong("room_show_id", showId);
                        Intent intent = new Intent(this, LiveRoomActivity.class);
                        intent.putExtras(args);
                        startActivity(intent);
                    });
        } else {
            smallVideo.setVideoURI(Uri.parse(smallVideo.getUrl()));
        }
        // Registers for `setFloatingViewVisible`, so the small player starts and stops with the
        // visibility reports. `checkResumePlay` and `onDestroy` remove the registration.
        ActivityLifeCycle.getInstance().addVisibleListener(this);
        // For a non-horizontal stream, the player fills the window with `MATCH_PARENT` in both
        // directions.
        if(!viewModel.entity.get().isHorizontalScreen()){
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            smallVideo.setLayoutParams(layoutParams);
        }
        smallVideo.start();
        // Playback starts at once, but the window is shown only after 500 ms.
        rxTimerUtil.timer(500, aLong -> videoInnerFloatView.show());
        if (onShowSmallVideoListener != null) {
            onShowSmallVideoListener.onShowSmallVideo(true);
        }
    }

    @Override
    public void setFloatingViewVisible(boolean isVisible) {
        if (isVisible) {
            smallVideo.start();
        } else {
            smallVideo.stopPlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkResumePlay();
    }

    /**
     * Does nothing while finishing, destroyed or casting. A shown floating window is unregistered,
     * hidden and stopped. `isCanShow` is cleared unless the resume follows the overlay-permission
     * screen.
     */
    private void checkResumePlay() {
        if (isDestroyed() || isFinishing() || isShowTv) return;
        if (videoInnerFloatView != null && isCanShow) {
            ActivityLifeCycle.getInstance().removeVisibleListener(this);
            videoInnerFloatView.hide();
            smallVideo.stopPlayback();
            if (!isRequestFloatPermission) {
                isCanShow = false;
            }
        }
        // In ViewModel state 2 with a known URL, the main player is stopped and reopened on the
        // same URL, so playback restarts rather than resuming a stale connection. Its render view
        // is then reattached and the VR render is toggled with 0.
        if (viewModel.checkState(2) && !TextUtils.isEmpty(binding.mainVideo.getUrl())) {
            binding.mainVideo.stopPlayback();
            binding.mainVideo.setVideoURI(Uri.parse(binding.mainVideo.getUrl()));
            binding.mainVideo.start();
            if (binding.mainVideo.getRenderView() != null) {
                binding.mainVideo.setRenderView(binding.mainVideo.getRenderView());
            }
            binding.mainVideo.toggleVrRender(0);

        }
    }


    @Override
    protected void onDestroy() {
        // The network listener, the small window (its pending show and visibility listener too),
        // share subscription and one-second timer are released before super.onDestroy.
        binding.praiseBubble.stopAnimator();
        // Unregisters from network changes before the window and timers are torn down.
        NetworkChangeManager.getInstance().removeOnNetworkChangeListener(this);
        if (videoInnerFloatView != null) {
            // The pending 500 ms show is cancelled before the window is hidden and cleared, so it
            // cannot show after teardown.
            rxTimerUtil.cancel();
            ActivityLifeCycle.getInstance().removeVisibleListener(this);
            videoInnerFloatView.hide();
            videoInnerFloatView.clear();
            videoInnerFloatView = null;
        }
        if (shareSubscription != null) {
            shareSubscription.dispose();
        }
        if (timer != null) {
            // Both the timer and its task are cancelled and nulled, which ends the per-second
            // `updateStartTime` calls.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only marks the settings round trip; it does not re-check permission or reopen the
        // window.
        if (requestCode == REQUEST_OVERLAY_CODE) {
            isRequestFloatPermission = true;
        }
    }

    @Override
    public void onChange(int type) {
        // A disconnect or a move to a mobile network shows a short tip. Other network types show
        // nothing.
        if (type == NetworkUtil.TYPE_NOT_CONNECTED) {
            showTipDialog("网络连接已断开");
        } else if (type == NetworkUtil.TYPE_MOBILE) {
            showTipDialog("当前为移动网络");
        }
    }

    /**
     * Cancel just closes. OK closes and reloads the room through the ViewModel's `initData` with
     * the same `showId`.
     */
    private void showPlayErrorDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("播放失败")
                .setMessage("是否重新加载？")
                .addAction(R.string.cancel, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.ok, (dialog, index) -> {
                    dialog.dismiss();
                    viewModel.initData(String.valueOf(showId));
                })
                .show();
    }

    private void showTipDialog(String tip) {
        // No tip while finishing. A tip closes itself after 1500 ms, unless the activity is
        // destroyed by then.
        if (isFinishing()) return;
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setTipWord(tip)
                .create();
        dialog.show();
        new Handler().postDelayed(() -> {
            if (!isDestroyed()) dialog.dismiss();
        }, 1500);
    }

    @Override
    protected boolean setStatusBarDarkMode() {
        // Reports true for the base activity's status-bar dark-mode setting.
        return true;
    }

}
