/*
 * Runs a portrait live room: it binds the layout to LiveRoomViewModel, turns the view model's uc
 * events into dialogs, popups and player actions, and drives the main player, a playback seek bar
 * and a small floating player. initData sizes and wires the views, starts a one-second timer that
 * calls viewModel.updateStartTime, asks the view model to load the show, then sets grey filters.
 * initViewObservable connects each uc event to its handler. Shared state such as resultData for
 * the interaction popup, and isCanShow and isRequestFloatPermission for the floating player, is
 * read again by onResume, onActivityResult and onDestroy. Network changes and share callbacks
 * arrive through a listener and an RxBus subscription, and both are released in onDestroy.
 */
package com.norrenia.liveshop.ui.activity;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrenia.core.common_components.uploadfile.FileUtil;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.GrayManager;
import com.norrenia.core.utils.PixelUtil;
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
import com.norrenia.liveshop.databinding.ActivityLivePortraitActiveRoomBinding;
import com.norrenia.liveshop.entity.InteractionLocalListInfoBean;
import com.norrenia.liveshop.entity.OuterUserInfo;
import com.norrenia.liveshop.entity.message.FansGroupMessage;
import com.norrenia.liveshop.ui.CommonHelper;
import com.norrenia.liveshop.ui.dialog.BoosterListDialog;
import com.norrenia.liveshop.ui.dialog.BottomShareDialog;
import com.norrenia.liveshop.ui.dialog.CommodityListDialog;
import com.norrenia.liveshop.ui.dialog.GiftPanelDialog;
import com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog;
import com.norrenia.liveshop.ui.dialog.PayFailedDialog;
import com.norrenia.liveshop.ui.dialog.PaySucceedDialog;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.liveshop.ui.widget.LiveScrollTextView;
import com.norrenia.liveshop.ui.widget.LiveShopHuDongDialog;
import com.norrenia.liveshop.ui.widget.LiveShopHudongPopupwindow;
import com.norrenia.liveshop.ui.widget.LiveShopInteractionBottomView;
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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 竖屏房间
 **/
public class LivePortraitActiveRoomActivity extends AbsLiveRoomActivity<ActivityLivePortraitActiveRoomBinding, LiveRoomViewModel> implements NetworkChangeReceiver.OnNetworkChangeListener , ActivityLifeCycle.VisibleListener {
    /**
     * Each full-screen popup is rebuilt on every show. The field holds the latest one so the next
     * show, or a close button, can dismiss it first.
     */
    private QMUIFullScreenPopup attentionPopu;
    private QMUIFullScreenPopup lotteryPopu;
    private QMUIFullScreenPopup wxCodePopu;
    private QMUIBottomSheet qmuiBottomSheet;
    /**
     * These dialogs are created the first time they are needed and then reused for every later
     * show.
     */
    private GiftPanelDialog giftFragment;
    private CommodityListDialog commodityListDialog;
    private BoosterListDialog boosterListDialog;
    private LotteryConditionListDialog lotteryConditionListDialog;

    /**
     * When true, checkResumePlay returns at once and touches neither player.
     */
    private boolean isShowTv;
    /**
     * Runs timerTask every 1000 ms on the Timer's own background thread, not the main thread. It
     * is cancelled in onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * True while the message list is being dragged or is still settling. autoMoveToTop skips its
     * scroll while this is set, so new messages don't pull the list away from the user.
     */
    private boolean messageisTouch = false;
    private String TAG = "LivePortraitActiveRoomActivity";


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.norrenia.liveshop.R.layout.activity_live_portrait_active_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Created together with the floating view in showInnerVideoView and used to delay its show by
     * 500 ms. onDestroy cancels it only when the floating view exists, which is also the only time
     * this field is set.
     */
    private RxTimerUtil rxTimerUtil;

    @Override
    public void initData() {
        // initView runs first so the player, scroll and bottom-bar listeners are in place before
        // the view model starts loading and firing events.
        initView();
        initRegister();
        // The show id goes to the view model as its decimal string, the same call the play-error
        // dialog repeats to reload.
        viewModel.initData(String.valueOf(showId));

        // The window-wide reset comes before setGrayView, so the per-view grey calls are applied
        // after it.
        GrayManager.getInstance().setNoGrayGlobal(getWindow().getDecorView());
        setGrayView();
    }

    /**
     * Applies GrayManager's global grey setting to each listed room view. The main player is
     * handled on its own in its onPrepared listener.
     */
    public void setGrayView() {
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
        GrayManager.getInstance().setGrayGlobal(binding.interactionBottomView);
        GrayManager.getInstance().setGrayGlobal(binding.giftContainer);
        GrayManager.getInstance().setGrayGlobal(binding.tvCenterNotice);
        GrayManager.getInstance().setGrayGlobal(binding.floatCommodity);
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
        // Registers this activity for network type changes that arrive in onChange. onDestroy
        // removes it.
        NetworkChangeManager.getInstance().addOnNetworkChangeListener(this);

        // The message list width becomes 60% of the screen width, truncated by the cast. For
        // example, a 1080 px wide display gives 648 px.
        ViewGroup.LayoutParams layoutParams = binding.messageRecycler.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        layoutParams.width = (int) (screenWidth * 0.6);
        binding.messageRecycler.setLayoutParams(layoutParams);

        binding.messageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // IDLE clears the flag. DRAGGING and SETTLING both set it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    messageisTouch = false;
                } else {
                    messageisTouch = true;
                }
            }
        });
        binding.interactionBottomView.setOnViewBtnClickListener(new LiveShopInteractionBottomView.OnViewBtnClickListener() {
            @Override
            public void onInteractionRedPacketClick(View view) {
                // A red-packet list needs a logged-in user and a loaded live id. An id of 0 is
                // taken as not loaded, and nothing opens.
                if(!AppUserManager.getInstance().checkLogin(LivePortraitActiveRoomActivity.this))
                {
                    return;
                }
                if(viewModel.entity.get().getId()==0)
                {
                    return;
                }
                RouteCenter.userCenterRouter().showRedPakcetListDialog(viewModel.entity.get().getId(), LivePortraitActiveRoomActivity.this);
            }

            @Override
            public void onInteractionQuestionnaireClick(View view) {
                // These handlers only ask the view model to fetch data. The results come back
                // through its uc events, such as interactionInfo.
                viewModel.getQuestionaires();
            }

            @Override
            public void onInteractionQAClick(View view) {
                viewModel.getQas();
            }

            @Override
            public void onInteractionVoteClick(View view) {
                viewModel.getVotes();
            }

            @Override
            public void onInteractionLotteryClick(View view) {
                viewModel.joinLottery();
            }

            @Override
            public void onInteractionChainClick(View view) {
                viewModel.getChains();
            }

            @Override
            public void onInteractionSignClick(View view) {
                viewModel.getSignups();

            }

            @Override
            public void onInteractionFortuneBagClick(View view) {

            }
        });

        binding.anmPraiseView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Rewinds the praise animation to frame 0 once it ends, so the next play starts
                // from the beginning.
                binding.anmPraiseView.setFrame(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Any player error opens the retry dialog. Returning true reports the error to the player
        // as handled.
        binding.mainVideo.setOnErrorListener((mp, what, extra) -> {
            showPlayErrorDialog();
            Log.d(TAG, "setOnErrorListener:" + binding.mainVideo.getCurrentStatue());
            return true;
        });
        binding.mainVideo.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                //播放器关闭灰度
                GrayManager.getInstance().setPlayerNotGray(binding.mainVideo);
            }
        });
        //播放demand视频
        binding.videoPlayBigImage.setOnClickListener(view -> {
            // Playback play button. If the seek bar has a video view that is not playing, it loads
            // and starts from the seek bar's file list when the player has no playback state yet,
            // and otherwise resumes the paused player. The big play image is hidden in every case.
            if (binding.videoSeek.getVideoView() != null && !binding.videoSeek.getVideoView().isPlaying()) {
                if (!binding.videoSeek.getVideoView().isInPlaybackState()) {
                    binding.videoSeek.start();
                } else {
                    binding.videoSeek.getVideoView().start();
                }
            }
            viewModel.bigPlayImageVisible.set(false);
        });

        // The full-screen and back buttons switch between fullScreen and exitFullScreen, and each
        // undoes the other's layout and visibility changes.
        binding.fullImage.setOnClickListener(view -> fullScreen());

        binding.fullBackBtn.setOnClickListener(v -> exitFullScreen());
        // The main player observes this activity's lifecycle, so it gets the same lifecycle
        // callbacks the activity does.
        getLifecycle().addObserver(binding.mainVideo);

        binding.btnLiveRoomBooster.setOnClickListener(v -> showBoosterListDialog());

        // Both overlay managers are singletons. They observe the lifecycle and draw into their own
        // containers in this layout.
        getLifecycle().addObserver(LottieViewManager.getInstance());
        LottieViewManager.getInstance().attachToContainer(this, binding.lottieContainer);

        getLifecycle().addObserver(FloatGiftViewManager.getInstance());
        FloatGiftViewManager.getInstance().attachToContainer(this, binding.giftContainer);

        // The gift entry is hidden when the API manager reports a review version.
        if (!AppApiManager.getInstance().isReviewVersion()) {
            binding.giftBtn.setVisibility(View.VISIBLE);
        } else {
            binding.giftBtn.setVisibility(View.GONE);
        }

        // Cancels any earlier timer first, so calling initView again does not leave two tickers
        // running.
        if (timer != null) timer.cancel();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                //每秒调用一次
                if (viewModel != null) {
                    viewModel.updateStartTime();
                }
            }
        };

        //每秒调用一次
        timer.schedule(timerTask, 0, 1000);
    }


    /**
     * Switches to landscape, stretches the player to fill its parent with aspect mode 4, closes
     * the clear layout, and swaps the full-screen button for the back button while hiding the live
     * controls.
     */
    private void fullScreen() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.mainVideo.setLayoutParams(layoutParams);
        binding.mainVideo.setVideoAspectRatio(4);
        binding.clearLayout.close();
        binding.fullImage.setVisibility(View.GONE);
        binding.fullBackBtn.setVisibility(View.VISIBLE);
        binding.liveControllLl.setVisibility(View.GONE);

    }

    /**
     * Restores portrait. The player is full width, has a dimensionRatio of h,16:9 with height as
     * the derived side, is anchored 202 dp below the parent top, and goes back to aspect mode 0.
     * The overlay and controls come back.
     */
    private void exitFullScreen() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = PixelUtil.dp2px(this, 202);
        layoutParams.dimensionRatio = "h,16:9";
        layoutParams.topToTop=ConstraintLayout.LayoutParams.PARENT_ID;
        binding.mainVideo.setLayoutParams(layoutParams);
        binding.mainVideo.setVideoAspectRatio(0);
        binding.clearLayout.open();
        binding.fullImage.setVisibility(View.VISIBLE);
        binding.fullBackBtn.setVisibility(View.GONE);
        binding.liveControllLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViewObservable() {

        // The integer code picks the follow or subscribe variant of the success dialog.
        viewModel.uc.subscriptionSuccess.observe(this, integer -> showSubscriptionNewDialog(integer));

        viewModel.uc.unSubscriptionHint.observe(this, v -> showUnSubscriptionDialog());

        viewModel.uc.autoMoveToTop.observe(this, b -> {
            // Scrolls only when the user is not touching the list and the RecyclerView reports
            // IDLE. true jumps straight to position 0 and false animates there.
            if (!messageisTouch && binding.messageRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                if (b) {
                    binding.messageRecycler.scrollToPosition(0);
                } else {
                    binding.messageRecycler.smoothScrollToPosition(0);
                }
            }
        });

        viewModel.uc.showSendMessageEt.observe(this, v -> showSendMessageEt());

        //显示快捷消息
        viewModel.uc.setEtQuickMessage.observe(this, s -> {
            // Puts the quick message in the input and moves the cursor to its end. A 5-character
            // message leaves the cursor at 5.
            binding.messageEt.setText(s);
            binding.messageEt.setSelection(binding.messageEt.getText().length());
        });

        //显示商品列表
        viewModel.uc.showCommodityList.observe(this, commodityId -> {
            // One dialog is kept, and each event shows it again for the given commodity id.
            if (commodityListDialog == null) {
                commodityListDialog = new CommodityListDialog(LivePortraitActiveRoomActivity.this);
            }
            commodityListDialog.show(showId, commodityId);
        });
        //显示支付结果
        viewModel.uc.showPayResultDialog.observe(this, aBoolean -> {
            // A new dialog is built each time: the success dialog for true and the failure dialog
            // for false.
            if (aBoolean) {
                PaySucceedDialog paySucceedDialog = new PaySucceedDialog(LivePortraitActiveRoomActivity.this);
                paySucceedDialog.show();
            } else {
                PayFailedDialog payFailedDialog = new PayFailedDialog(LivePortraitActiveRoomActivity.this);
                payFailedDialog.show();
            }
        });

        //显示互动信息
        viewModel.uc.interactionInfo.observe(this, interactionInfos -> {
            // Only the first entry of the list is used. Its title and type-based web URL open in a
            // LiveShopHuDongDialog.
            LiveShopHuDongDialog liveShopHuDongDialog = LiveShopHuDongDialog.newInstance(interactionInfos.get(0).getTitle(), getWebUrl(interactionInfos.get(0).getType(), interactionInfos.get(0).getId()));
            liveShopHuDongDialog.show(getSupportFragmentManager(), "");
        });

        //更新互动title数据
        viewModel.uc.interactionInfoShowPop.observe(this, list -> {
            setHudongData(list);
        });

        //删除互动title数据
        viewModel.uc.removeInteractionInfoShowPop.observe(this, aLong -> {
            deleteHudongData(aLong);
        });

        //添加插件
        viewModel.uc.addPlugin.observe(this, s -> {
            // The plugin name adds an icon to the bottom bar. The "red-packet" plugin also shows
            // the separate red-packet button, and removePlugin below hides it again.
            binding.interactionBottomView.addIcons(s);
            if (s.equals("red-packet")) {
                binding.redpacketBtn.setVisibility(View.VISIBLE);
            }
        });

        //删除插件
        viewModel.uc.removePlugin.observe(this, s -> {
            binding.interactionBottomView.removeIcons(s);
            if (s.equals("red-packet")) {
                binding.redpacketBtn.setVisibility(View.GONE);
            }
        });

        //告示信息   告示消息  去购买
        viewModel.uc.goPurchaseMessage.observe(this, bean -> CommonHelper.goPurchase(this, bean));

        // true registers the room overlays with the clear layout so they are cleared as one group.
        // false unregisters all of them.
        viewModel.uc.isOpenClear.observe(this, isOpen -> {
            if(isOpen){
                binding.clearLayout.addClearViews(binding.userInfo,binding.topContainer,binding.anmLotteryView,binding.clearHint,binding.bottomContainer,
                        binding.lottieContainer,binding.interactionBottomView);
            }else {
                binding.clearLayout.removeAllClearViews();
            }
        });

        //顶部滚动公告
        viewModel.uc.addTopScrollNotice.observe(this, liveShowNoticeInfo -> {
            // The scroll listener is installed on the first notice only and reused afterwards. The
            // notice strip becomes visible when scrolling starts and INVISIBLE, keeping its space,
            // when it finishes.
            if (binding.scrollNotice.getScrollListener() == null) {
                binding.scrollNotice.setScrollListener(new LiveScrollTextView.ScrollListener() {
                    @Override
                    public void onScrollFinish() {
                        binding.noticeLayout.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onStartScroll() {
                        if (binding.noticeLayout.getVisibility() != View.VISIBLE) {
                            binding.noticeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        viewModel.uc.showFollowPopu.observe(this, v -> showFocusDialog());
        viewModel.uc.showLotteryPopu.observe(this, this::showLotteryDialog);
        viewModel.uc.showFansGroupPopu.observe(this, this::showWxCodeDialog);
        viewModel.uc.showGiftPanel.observe(this, v -> {
            if (giftFragment == null) {
                // The gift panel is built once with the show id and the room id known at that
                // moment, then reused.
                giftFragment = new GiftPanelDialog(LivePortraitActiveRoomActivity.this, showId, viewModel.getRoomId());
            }
            giftFragment.show();
        });

        viewModel.uc.autoPraiseBubble.observe(this, v -> binding.praiseBubble.startAnimation(100));
        viewModel.uc.showPraiseBubble.observe(this, v -> binding.praiseBubble.createAnimView());
        viewModel.uc.showSharePopu.observe(this, v -> showShareDialog(false));

        // Opening the red-packet publisher requires login and then passes the current live id to
        // the user-center router.
        viewModel.uc.routePublishRedPacket.observe(this, v -> {
            if (!AppUserManager.getInstance().checkLogin(LivePortraitActiveRoomActivity.this)) {
                return;
            }
            RouteCenter.userCenterRouter().routePublishRedPacketFragment(viewModel.entity.get().getId(), this);
        });

        viewModel.uc.goLottery.observe(this, strings -> {
            // A null list means there are no open conditions: the floating player is offered, and
            // LiveShopHelper.goLottery runs whether or not it was shown. A list opens the
            // conditions dialog instead.
            if (strings == null) {
                showSmallVideo(show -> LiveShopHelper.getInstance().goLottery(this, viewModel.lotteryId));
            } else {
                showLotteryConditionDialog(strings);
            }
        });

        viewModel.uc.newRedPacket.observe(this, v -> {
            // Broadcasts a NewRedPacketEvent carrying the current live id on RxBus for other parts
            // of the app.
            NewRedPacketEvent event = new NewRedPacketEvent();
            event.setLiveId(viewModel.entity.get().getId());
            RxBus.getInstance().post(event);
        });

        viewModel.uc.playbackVideoList.observe(this, videoList -> {
            // A null or empty list changes nothing. Otherwise the seek bar gets the files and the
            // main player, links the big play image to the playing state, and starts.
            if (!CollectionUtil.isEmpty(videoList)) {
                binding.videoSeek.setPlaybackFileBeans(videoList);
                binding.videoSeek.setVideoView(binding.mainVideo);
                binding.videoSeek.setOnPlayingChangedListener(playing -> viewModel.bigPlayImageVisible.set(!playing));
                binding.videoSeek.start();
            }
        });

        binding.imageTv.setOnClickListener(view -> {
            // Pauses the local player before handing the play address to the DLNA manager for TV
            // playback.
            binding.mainVideo.pauseFromUser();
            DLNAManager.getInstance().sendToTv(this, viewModel.playAddress.get());
        });

        viewModel.uc.setLiveRoomBg.observe(this, liveInfoDetailBean -> {
            if (viewModel.entity.get() != null) {
                // A background is drawn only for screen_mode 2 with stream_screen_mode 1 and a
                // non-empty picture URL. With blur on, Glide applies BlurTransformation with
                // radius 25 and sampling 15.
                if (viewModel.entity.get().getScreen_mode() == 2 && viewModel.entity.get().getStream_screen_mode() == 1) {
                    if (!TextUtils.isEmpty(viewModel.entity.get().getBg_picture_url())) {
                        if (viewModel.entity.get().isBg_blur()) {
                            Glide.with(this).load(viewModel.entity.get().getBg_picture_url()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 15))).into(binding.clearLayoutBg);
                        } else {
                            Glide.with(this).load(viewModel.entity.get().getBg_picture_url()).into(binding.clearLayoutBg);
                        }
                    }
                }
            }
        });
    }

    /**
     * Set when the floating player is requested and returned by its show listener. checkResumePlay
     * clears it, except during an overlay permission round trip.
     */
    private boolean isCanShow;

    /**
     * Builds the mobile web base plus /interaction/<kind>/<id>. For example, type 3 with id 42
     * gives base + /interaction/vote/42. The result is logged before it is returned.
     */
    private String getWebUrl(int type, long id) {
        // 1=抽奖，2=问卷调查，3=投票，4=报名表，5=测验，6=问答，100=接力
        String webUrl = AppApiManager.getInstance().getMobileWebUrl() + "/interaction/";
        if (type == 1) {
            webUrl = webUrl + "lottery/" + id;
        } else if (type == 2) {
            webUrl = webUrl + "questionnaire/" + id;
        } else if (type == 3) {
            webUrl = webUrl + "vote/" + id;
        } else if (type == 4) {
            webUrl = webUrl + "signup/" + id;
        } else if (type == 5) {
            webUrl = webUrl + "quiz/" + id;
        } else if (type == 6) {
            webUrl = webUrl + "qa/" + id;
        } else if (type == 100) {
            webUrl = webUrl + "activity-chains/" + id;
        } else {
            webUrl = webUrl + null;
        }
        Log.e("TAG", "web url == " + webUrl);
        return webUrl;
    }

    /**
     * Null whenever no interaction popup is shown. Each path that closes the popup here also sets
     * this to null, so setHudongData builds a fresh one next time.
     */
    private LiveShopHudongPopupwindow hudongPopupwindow;
    private List<InteractionLocalListInfoBean> hudongList = new ArrayList<>();
    /**
     * Entries listed in the interaction popup. setHudongData keeps it to at most one entry per
     * type that arrives.
     */
    private ArrayList<InteractionLocalListInfoBean> resultData = new ArrayList<>();

    /**
     * Removes the first entry with the given id, and only while a popup is shown. If the list is
     * then empty, the popup is dismissed and dropped. Otherwise it is refreshed with the shorter
     * list.
     */
    public void deleteHudongData(long id) {
        if (resultData != null && !resultData.isEmpty() && hudongPopupwindow != null) {
            for (int i = 0; i < resultData.size(); i++) {
                if (resultData.get(i).getId() == id) {
                    resultData.remove(i);
                    break;
                }
            }

            if (resultData.size() == 0 && hudongPopupwindow != null) {
                hudongPopupwindow.dismiss();
                hudongPopupwindow = null;
                return;
            }
            hudongPopupwindow.refreshAdapter(resultData);
        }
    }

    protected String getWebUrlParams() {
        return "?token=" + AppUserManager.getInstance().getCurrentToken() + "&client=android";
    }

    /**
     * Merges by type. For each incoming item, the first existing entry of the same type is
     * removed, then all incoming items are appended. For example, [vote#1, qa#2] plus [vote#5]
     * becomes [qa#2, vote#5].
     */
    public void setHudongData(ArrayList<InteractionLocalListInfoBean> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int k = 0; k < resultData.size(); k++) {
                if (list.get(i).getType() == resultData.get(k).getType()) {
                    resultData.remove(k);
                    break;
                }
            }
        }

        resultData.addAll(list);

        // With nothing to list, no popup is opened or refreshed.
        if (resultData.size() == 0) {
            return;
        }

        // The popup receives hudongList, a copy made at creation time. Later updates go through
        // refreshAdapter(resultData), so click positions are looked up in resultData, the list shown.
        if (hudongPopupwindow == null) {
            hudongList.clear();
            hudongList.addAll(resultData);
            hudongPopupwindow = new LiveShopHudongPopupwindow(LivePortraitActiveRoomActivity.this, hudongList);
            hudongPopupwindow.setOnHudongItemClickListenter(new LiveShopHudongPopupwindow.OnHuDongItemClickListenter() {
                @Override
                public void onItemClick(int id, int position) {
                    // An id of 0 opens the chosen entry. It needs login, closes the popup, and
                    // shows that entry's web page in a dialog. Any other id forgets the popup and
                    // clears every entry, so the next update starts from empty.
                    if (id == 0) {
                        if (!AppUserManager.getInstance().checkLogin(LivePortraitActiveRoomActivity.this)) {
                            return;
                        }
                        hudongPopupwindow.dismiss();
                        hudongPopupwindow = null;
                        String title = resultData.get(position).getTitle();
                        LiveShopHuDongDialog liveShopHuDongDialog = LiveShopHuDongDialog.newInstance(title, getWebUrl(resultData.get(position).getType(), resultData.get(position).getId()));
                        liveShopHuDongDialog.show(getSupportFragmentManager(), "");
                    } else {
                        hudongPopupwindow = null;
                        resultData.clear();
                    }
                }
            });
            // The popup is anchored to the interaction bottom bar.
            hudongPopupwindow.show(binding.interactionBottomView);
        } else {
            hudongPopupwindow.refreshAdapter(resultData);
        }
    }

    /**
     * 抽奖条件
     *
     * @param conditions
     */
    private void showLotteryConditionDialog(ArrayList<String> conditions) {
        // The dialog and its click handler are set up once. Each condition text dismisses the
        // dialog and leads to what that condition needs. "chat" opens the message input 500 ms
        // later, and any other text only dismisses.
        if (lotteryConditionListDialog == null) {
            lotteryConditionListDialog = new LotteryConditionListDialog(this);
            lotteryConditionListDialog.setOnConditionClickListener(text -> {
                lotteryConditionListDialog.dismiss();
                switch (text) {
                    case "invitation":
                        showBoosterListDialog();
                        break;
                    case "follow":
                        showFocusDialog();
                        break;
                    case "chat":
                        new RxTimerUtil().timer(500, number -> showSendMessageEt());
                        break;
                }
            });
        }
        lotteryConditionListDialog.show(conditions);
    }

    /**
     * Records the isBooster value of the latest showShareDialog call.
     */
    boolean mIsBooster;

    /**
     * Does nothing until the live entity is loaded. Otherwise it opens the share popup over the
     * clear layout, with a report model built from showId and the title, and share content from
     * getShareContent.
     */
    private void showShareDialog(boolean isBooster) {
        mIsBooster = isBooster;
        LiveInfoDetailBean liveinfo = viewModel.entity.get();
        if (liveinfo == null) {
            return;
        }
        BlackNumSharePopupWindow shareDialog = null;
        ReportModel reportModel = new ReportModel(ReportType.live_activity_show, showId, liveinfo.getTitle());
        shareDialog = new BlackNumSharePopupWindow(this, reportModel, getShareContent(), null);
        shareDialog.setModule(Constants.MODULE.LIVE);
        shareDialog.setDeleteVisible(false);
        shareDialog.show(binding.clearLayout);

    }

    /**
     * Expects a loaded entity. The description falls back to the share_content string when the
     * introduction is empty. The LIANGSHAN and LUXIAN builds use a locally saved drawable as the
     * thumbnail, and other builds use the share cover or else the cover URL. The link is base +
     * /live/activity/<id>?_agent=ds.
     */
    public ShareContent getShareContent() {
        ShareContent content = new ShareContent();
        content.title = viewModel.entity.get().getTitle();
        if (TextUtils.isEmpty(viewModel.entity.get().getIntroduction())) {
            content.disc = this.getResources().getString(R.string.share_content);
        } else {
            content.disc = viewModel.entity.get().getIntroduction();
        }

        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGSHAN || AppBuildManager.getInstance().getBuildApk() == BuildApk.LUXIAN) {
            content.thumb = FileUtil.saveDrawableToLocal(this);
        } else {
            if (!TextUtils.isEmpty(viewModel.entity.get().getShare_cover_url())) {
                content.thumb = viewModel.entity.get().getShare_cover_url();
            } else {
                content.thumb = viewModel.entity.get().getCover_url();
            }
        }
        content.type = ShareContent.UrlType.WebPage;
        content.url = AppApiManager.getInstance().getMobileWebUrl() + "/live/activity/" + viewModel.entity.get().getId() + "?_agent=ds";
        return content;
    }

    /**
     * Any popup already shown is always dismissed first, so false only closes it. The join button
     * calls joinLottery and then closes the popup.
     */
    private void showLotteryDialog(boolean show) {
        if (lotteryPopu != null) {
            lotteryPopu.dismiss();
        }
        if (!show) {
            return;
        }
        lotteryPopu = QMUIPopups.fullScreenPopup(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_live_room_lottery, null);
        view.findViewById(R.id.btn_live_room_lottery_close).setOnClickListener(v -> lotteryPopu.dismiss());
        view.findViewById(R.id.btn_live_room_lottery_in).setOnClickListener(v -> {
            viewModel.joinLottery();
            lotteryPopu.dismiss();
        });
        lotteryPopu.addView(view).show(binding.clearLayout);
    }


    /**
     * Needs the live entity for the owner's name, avatar and signature. The follow button sets the
     * subscription to 1 and closes the popup.
     */
    private void showFocusDialog() {
        LiveInfoDetailBean liveinfo = viewModel.entity.get();
        if (liveinfo == null) {
            return;
        }
        if (attentionPopu != null) {
            attentionPopu.dismiss();
        }
        attentionPopu = QMUIPopups.fullScreenPopup(LivePortraitActiveRoomActivity.this);
        View view = LayoutInflater.from(LivePortraitActiveRoomActivity.this).inflate(R.layout.popu_live_room_attention, null);
        ImageView img_head = view.findViewById(R.id.img_live_room_head);
        TextView tvName = view.findViewById(R.id.tv_live_room_name);
        tvName.setText(liveinfo.getOwner_nickname());
        ImageUtil.setImageUri(img_head, liveinfo.getOwner_avatar_url());
        view.findViewById(R.id.btn_popu_attention_close).setOnClickListener(v -> attentionPopu.dismiss());
        TextView tvSignature = view.findViewById(R.id.tv_live_room_signature);
        tvSignature.setText(liveinfo.getOwner_signature());
        view.findViewById(R.id.btn_live_room_follow).setOnClickListener(v -> {
            viewModel.setIsSubscription(1);
            attentionPopu.dismiss();
        });
        attentionPopu.addView(view).show(binding.clearLayout);
    }

    private void showWxCodeDialog(FansGroupMessage bean) {
        if (wxCodePopu != null) {
            wxCodePopu.dismiss();
        }
        wxCodePopu = QMUIPopups.fullScreenPopup(LivePortraitActiveRoomActivity.this);
        View view = LayoutInflater.from(LivePortraitActiveRoomActivity.this).inflate(R.layout.popu_live_room_wx_code, null);
        View mainView = view.findViewById(R.id.wxcode_main_content);
        // The code image and group name sit inside mainVideo's sibling content view, and only that
        // view is rendered when saving.
        ImageView imageView = mainView.findViewById(R.id.btn_popu_wxcode_code);
        TextView tvName = mainView.findViewById(R.id.btn_popu_wxcode_name);
        tvName.setText(bean.getGroup_name());
        ImageUtil.setImageUri(imageView, bean.getPicture_url());
        view.findViewById(R.id.btn_popu_wxcode_close).setOnClickListener(v -> wxCodePopu.dismiss());
        view.findViewById(R.id.btn_popu_wxcode_save).setOnClickListener(v -> {
            // Renders the content view to a bitmap and saves it under a timestamped _wxcode.jpg
            // name. A non-empty returned path counts as success.
            Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(mainView);
            String url = FileUtils.saveBitmap(this, bitmap, System.currentTimeMillis() + "_wxcode.jpg");
            if (!TextUtils.isEmpty(url)) {
                ToastUtils.showToast("保存成功");
            } else {
                ToastUtils.showToast("保存失败");
            }
        });
        wxCodePopu.addView(view).show(binding.clearLayout);

    }

    /**
     * isWxFriend decides the save button's action (share to a WeChat friend instead of only saving)
     * and its messages; isBoosterPoster decides the poster look.
     */
    private void showPosterDialog(boolean isWxFriend, boolean isBoosterPoster) {
        LiveInfoDetailBean liveinfo = viewModel.entity.get();
        if (liveinfo == null) {
            ToastUtils.showToast("获取数据失败");
            return;
        }
        // This popup is local and not kept in a field, so later calls do not dismiss it. Only its
        // own close button does.
        QMUIFullScreenPopup posterPopu = QMUIPopups.fullScreenPopup(LivePortraitActiveRoomActivity.this);
        View view = getPosterView(liveinfo, isBoosterPoster);
        View posterView = view.findViewById(R.id.poster_main_content);
        view.findViewById(R.id.btn_share_poster_close).setOnClickListener(v -> posterPopu.dismiss());
        Button btnSave = view.findViewById(R.id.btn_share_poster_save);
        if (isWxFriend) {
            btnSave.setText("分享海报");
        }
        btnSave.setOnClickListener(v -> {
            // Only the poster content view is rendered. On a non-empty path, the friend mode
            // shares the file to a WeChat friend and the other mode shows a saved toast. Each mode
            // has its own failure toast.
            Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(posterView);
            String url = FileUtils.saveBitmap(this, bitmap, System.currentTimeMillis() + "_poster.jpg");
            if (!TextUtils.isEmpty(url)) {
                if (isWxFriend) {
                    LiveShopHelper.getInstance().shareWxFriend(this, url);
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
        posterPopu.addView(view).show(binding.clearLayout);
    }

    /**
     * The QR code comes from the live id and the booster flag. The booster poster uses the booster
     * background and shows the current user's avatar and name only when user info exists. The
     * plain poster hides both.
     */
    private View getPosterView(LiveInfoDetailBean liveinfo, boolean isBooster) {
        View view = LayoutInflater.from(LivePortraitActiveRoomActivity.this).inflate(R.layout.popu_live_room_share_poster, null);
        Bitmap qrcodeBitmap = LiveShopHelper.getInstance().createShareQRCode(liveinfo.getId(), isBooster);
        ImageView img_code = view.findViewById(R.id.img_share_poster_code);
        img_code.setImageBitmap(qrcodeBitmap);

        ImageView img_main = view.findViewById(R.id.img_share_poster_main);
        ImageUtil.setImageUri(img_main, liveinfo.getCover_url());

        //发起者信息
        ImageView img_head = view.findViewById(R.id.img_share_poster_owenr_head);
        TextView tv_name = view.findViewById(R.id.tv_share_poster_owenr_name);
        RelativeLayout posterView = view.findViewById(R.id.poster_main_content);
        if (isBooster) {
            posterView.setBackgroundResource(R.mipmap.live_shop_booster_share_bg);
            OuterUserInfo outerUserInfo = LiveShopHelper.getInstance().getUserInfo();
            if (outerUserInfo != null) {
                ImageUtil.setImageUri(img_head, outerUserInfo.getAvatarUrl());
                tv_name.setText(outerUserInfo.getNickName());
                img_head.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.VISIBLE);
            }
        } else {
            posterView.setBackgroundResource(R.mipmap.live_shop_share_bg);
            img_head.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The dialog and its go-booster action, which opens a BottomShareDialog for the current live,
     * are created before the data check, so they are ready even when this call gives up. Both the
     * entity and a non-empty room id are required.
     */
    private void showBoosterListDialog() {
        if (boosterListDialog == null) {
            boosterListDialog = new BoosterListDialog(LivePortraitActiveRoomActivity.this);
            boosterListDialog.setOnGoBoosterClickListener(() -> {
                BottomShareDialog bottomShareDialog = new BottomShareDialog(LivePortraitActiveRoomActivity.this, binding.topContainer,
                        viewModel.entity.get().getId(), viewModel.entity.get().getCover_url(),
                        viewModel.entity.get().getTitle(), viewModel.entity.get().getIntroduction(), true);
                bottomShareDialog.showDialog();
            });
        }
        if (viewModel.entity.get() == null || TextUtils.isEmpty(viewModel.getRoomId())) {
            ToastUtils.showToast("获取数据失败");
            return;
        }
        boosterListDialog.show(viewModel.entity.get().getId(), viewModel.getRoomId());
    }

    private void showSendMessageEt() {
        // Shows the input bar, focuses the field with the cursor at the end, and asks for the soft
        // keyboard with SHOW_IMPLICIT.
        binding.btmEiteLl.setVisibility(View.VISIBLE);
        EditText editText = binding.messageEt;
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        // A keyboard listener is set again on every call. Showing the keyboard closes the overlay
        // and pads the bar by the keyboard height, for example 800 px of bottom padding. Hiding it
        // reopens the overlay and hides the bar.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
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
     * Confirming sets the subscription to 1, the same call as the follow popup. Either button
     * closes the dialog.
     */
    private void showUnSubscriptionDialog() {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(this);
        builder.setLayout(com.norrenia.liveshop.R.layout.dialog_uisubscription_hint);
        builder.setMaxPercent(0.74f);
        QMUIDialog qmuiDialog = builder.setChangeAlphaForPressOrDisable(false).create();
        qmuiDialog.findViewById(R.id.tv_un_subscription_no).setOnClickListener(v -> qmuiDialog.dismiss());
        qmuiDialog.findViewById(R.id.tv_un_subscription_y).setOnClickListener(v -> {
            viewModel.setIsSubscription(1);
            qmuiDialog.dismiss();
        });
        qmuiDialog.show();
    }

    /**
     * A one-button acknowledgement dialog. The button only dismisses it.
     */
    private void showSubscriptionDialog(Boolean isSuccessFocus) {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(this);
        builder.setLayout(R.layout.dialog_subscription_ok);
        builder.setMaxPercent(0.6f);
        QMUIDialog qmuiDialog = builder.setChangeAlphaForPressOrDisable(false).create();
        qmuiDialog.findViewById(R.id.btn_subscription_i_know).setOnClickListener(v -> qmuiDialog.dismiss());
        qmuiDialog.show();
    }


    /**
     * code 1 shows the follow text and any other code shows the subscribe text. The dialog cannot
     * be cancelled and dismisses itself after 3 s, unless the activity is destroyed by then (its
     * windows are gone with it).
     */
    private void showSubscriptionNewDialog(int code) {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_subscription_normal, null);

        localBuilder.setView(rootView);

        localBuilder.setCancelable(false);

        localBuilder.create();
        // show() on the builder creates and displays the dialog in one step.
        AlertDialog localAlertDialog = localBuilder.show();
        // Clears the window's default background, so only the inflated layout is drawn.
        Objects.requireNonNull(localAlertDialog.getWindow()).getDecorView().setBackground(null);

        ImageView imageView = rootView.findViewById(R.id.dialog_normal_icon);
        TextView textView = rootView.findViewById(R.id.dialog_normal_title);

        if (code == 1) {
            imageView.setImageResource(R.mipmap.icon_dialog_subscription_attention);
            textView.setText("关注成功");
        } else {
            imageView.setImageResource(R.mipmap.icon_dialog_subscription_dingyue);
            textView.setText("订阅成功");
        }

        // This Handler is bound to the current thread's looper, which is the main thread when
        // called from an observer.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (localAlertDialog != null && !isDestroyed()) {
                    localAlertDialog.dismiss();
                }
            }
        }, 3000);

    }

    /**
     * Receives whether the floating player ended up shown.
     */
    public interface OnShowSmallVideoListener {
        void onShowSmallVideo(boolean show);
    }

    /**
     * Request code for the overlay settings screen. onActivityResult matches on it.
     */
    private int REQUEST_OVERLAY_CODE = 1001;

    /**
     * The floating view, its player and the listener callback all survive between
     * showInnerVideoView calls.
     */
    private FloatingView videoInnerFloatView = null;
    private OnShowSmallVideoListener onShowSmallVideoListener;
    private IjkVideoView smallVideo;

    /**
     * On API 23 and above, FloatingPermissionDialog.check picks one of three outcomes: show now,
     * report false, or open the overlay settings screen. Below API 23 the player is shown
     * directly.
     */
    public void showSmallVideo(OnShowSmallVideoListener listener) {
        onShowSmallVideoListener = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FloatingPermissionDialog.check(LivePortraitActiveRoomActivity.this, new FloatingPermissionDialog.FloatingPermissionListener() {
                @Override
                public void hasPermission() {
                    isRequestFloatPermission = false;
                    showInnerVideoView();
                }

                @Override
                public void noPermission() {
                    if (listener != null) {
                        listener.onShowSmallVideo(false);
                    }
                }

                @Override
                public void requestPermission() {
                    // Opens the system overlay settings for this package. The result arrives in
                    // onActivityResult.
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), REQUEST_OVERLAY_CODE);
                }
            });
        } else {
            showInnerVideoView();
        }
    }

    public void setOnShowSmallVideoListener(OnShowSmallVideoListener onShowSmallVideoListener) {
        this.onShowSmallVideoListener = onShowSmallVideoListener;
    }

    /**
     * Reports false without showing when overlay permission is missing on API 23 and above, or
     * when the view model reports state 3 or 1. Otherwise it starts the small player, registers
     * for visibility changes, shows the view after 500 ms and reports true.
     */
    private void showInnerVideoView() {
        // Set before the checks, so the flag is already true even on the false paths.
        isCanShow = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            if (onShowSmallVideoListener != null) {
                onShowSmallVideoListener.onShowSmallVideo(false);
            }
            return;
        }

        if (viewModel.checkState(3)
                || viewModel.checkState(1)) {
            if (onShowSmallVideoListener != null) {
                onShowSmallVideoListener.onShowSmallVideo(false);
            }
            return;
        }
        // The floating view and its player are built once and reused. The play address is read
        // only here, so later calls reopen the first URI, as closing the window or a resume
        // stopped its player.
        if (videoInnerFloatView == null) {
            rxTimerUtil = new RxTimerUtil();
            videoInnerFloatView = new FloatingView.Builder(getApplication())
                    .setGravity(Gravity.BOTTOM | Gravity.RIGHT)
                    .setResId(R.layout.lyout_live_small_video)
                    .setFloating(Floating.INNER)
                    .setMarginX(QMUIDisplayHelper.dp2px(LivePortraitActiveRoomActivity.this, 16))
                    .setMarginY(QMUIDisplayHelper.dp2px(LivePortraitActiveRoomActivity.this, 60))
                    // 显示隐藏监听
                    .setShowListener(() -> isCanShow)
                    .build();

            // The player inside the float layout uses aspect mode 1. On a failure it shows a toast
            // and reports the error as handled.
            smallVideo = videoInnerFloatView.findViewById(R.id.small_video);

            //设置视频渲染方式
            smallVideo.setVideoAspectRatio(1);
            smallVideo.setVideoURI(Uri.parse(viewModel.playAddress.get()));

            //播放出错界面
            smallVideo.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    ToastUtils.showToast("播放失败");
                    return true;
                }
            });

            // The close button hides the view and stops its player but leaves isCanShow as it is.
            videoInnerFloatView.findViewById(R.id.img_small_video_close).setOnClickListener(v -> {
                videoInnerFloatView.hide();
                smallVideo.stopPlayback();
            });
            // Tapping the floating window starts this activity again with the current show id
            // under "room_show_id".
            videoInnerFloatView.findViewById(R.id.fl_small_video_root).setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putLong("room_show_id", showId);
                Intent intent = new Intent(this, LivePortraitActiveRoomActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            // On later calls the player is reopened with the URI it already has.
            smallVideo.setVideoURI(Uri.parse(smallVideo.getUrl()));
        }
        // Visibility changes now call setFloatingViewVisible. checkResumePlay and onDestroy remove
        // this listener.
        ActivityLifeCycle.getInstance().addVisibleListener(this);

        // 源视频不是横屏时铺满
        if (!viewModel.entity.get().isHorizontalScreen()) {
            smallVideo.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        smallVideo.start();
        // The view is shown 500 ms after playback starts, and only while its show listener returns
        // isCanShow.
        rxTimerUtil.timer(500, number -> {
            videoInnerFloatView.show();
        });
        if (onShowSmallVideoListener != null) {
            onShowSmallVideoListener.onShowSmallVideo(true);
        }
    }

    /**
     * Called for visibility changes: it starts the small player when visible and stops playback
     * when not.
     */
    @Override
    public void setFloatingViewVisible(boolean isVisibleFloatView) {
        if (isVisibleFloatView) {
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
     * 检查是否需要恢复播放
     */
    private void checkResumePlay() {
        // Skips everything while the activity is being destroyed or finished, or while isShowTv is
        // set.
        if (isDestroyed() || isFinishing() || isShowTv) {
            return;
        }
        // 返回前台
        if (videoInnerFloatView != null && isCanShow) {
            // Coming back to the foreground stops visibility callbacks, hides the floating view
            // and stops its player.
            ActivityLifeCycle.getInstance().removeVisibleListener(this);
            videoInnerFloatView.hide();
            smallVideo.stopPlayback();
            // onActivityResult sets isRequestFloatPermission after showing the floating player,
            // and it is cleared again only on the hasPermission path. So right after the settings
            // round trip isCanShow stays true, and the show listener keeps allowing the view.
            if (!isRequestFloatPermission) {
                isCanShow = false;
            }
        }
        // In state 2, the main player is reopened from its own URL and started again. Its render
        // view is assigned back, and VR rendering is set to mode 0.
        if (viewModel.checkState(2)) {
            if (!TextUtils.isEmpty(binding.mainVideo.getUrl())) {
                binding.mainVideo.stopPlayback();
                binding.mainVideo.setVideoURI(Uri.parse(binding.mainVideo.getUrl()));
                binding.mainVideo.start();
                if (binding.mainVideo.getRenderView() != null) {
                    binding.mainVideo.setRenderView(binding.mainVideo.getRenderView());
                }
                binding.mainVideo.toggleVrRender(0);

            }
        }
    }

    @Override
    protected boolean setStatusBarDarkMode() {
        // Asks the base class for a dark status bar.
        return true;
    }


    /**
     * Stops the animation, network listener, float view (its pending show and visibility listener
     * too) and timers before super.onDestroy. shareSubscription is disposed here because it was
     * subscribed at construction.
     */
    @Override
    protected void onDestroy() {
        binding.praiseBubble.stopAnimator();
        NetworkChangeManager.getInstance().removeOnNetworkChangeListener(this);
        if (videoInnerFloatView != null) {
            // The pending 500 ms show is cancelled before the view is hidden and cleared.
            rxTimerUtil.cancel();
            ActivityLifeCycle.getInstance().removeVisibleListener(this);
            videoInnerFloatView.hide();
            videoInnerFloatView.clear();
            videoInnerFloatView = null;
        }
        if (shareSubscription != null) {
            shareSubscription.dispose();
        }
        // Timer.cancel stops future runs. A run that has already started may still finish.
        if (timer != null) {//每秒调用一次
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // super.onDestroy runs last, after every listener and timer set up here has been released.
        super.onDestroy();

    }

    /**
     * True once onActivityResult has handled the overlay request, until a later hasPermission
     * result resets it. checkResumePlay reads it to keep isCanShow.
     */
    boolean isRequestFloatPermission;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. showInnerVideoView checks the overlay permission again
        // itself and reports false if it is still missing.
        if (requestCode == REQUEST_OVERLAY_CODE) {
            showInnerVideoView();
            isRequestFloatPermission = true;
        }
    }

    /**
     * Subscribed in the field initializer when the activity object is created, before viewModel
     * exists, which is why the viewModel check is here. Each share callback reports the share for
     * the room 100 ms later, with toasts hidden and the response ignored.
     */
    private Disposable shareSubscription = RxBus.getInstance().toObserverable(ShareCallBackEvent.class).subscribe(event -> {
        if (event == null || viewModel == null) {
            return;
        }
        ThreadDispatchUtil.dispatch_after(new Runnable() {
            @Override
            public void run() {
                ApiHelper.getLiveShopApi().shareLiveShow(viewModel.getRoomId()).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<String>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(String data) {

                    }
                });
            }
        }, 100);
    });

    @Override
    public void onChange(int type) {
        // Lost connection and mobile data each show a short tip. Any other type shows nothing.
        if (type == NetworkUtil.TYPE_NOT_CONNECTED) {
            showTipDialog("网络连接已断开");
        } else if (type == NetworkUtil.TYPE_MOBILE) {
            showTipDialog("当前为移动网络");
        }
    }

    /**
     * Cancel only closes the dialog. OK reloads the show through viewModel.initData, the same call
     * initData makes.
     */
    private void showPlayErrorDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("播放失败")
                .setMessage("是否重新加载？")
                .addAction(R.string.cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.ok, (dialog, index) -> {
                    dialog.dismiss();
                    viewModel.initData(String.valueOf(showId));
                })
                .show();
    }

    /**
     * Skipped while finishing. The tip closes itself after 1.5 s, unless the activity is destroyed
     * by then (its windows are gone with it).
     */
    private void showTipDialog(String text) {
        if (isFinishing()) {
            return;
        }
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setTipWord(text)
                .create();
        tipDialog.show();

        new Handler().postDelayed(() -> {
            if (!isDestroyed()) {
                tipDialog.dismiss();
            }
        }, 1500);
    }

    private void initRegister() {

    }

}
