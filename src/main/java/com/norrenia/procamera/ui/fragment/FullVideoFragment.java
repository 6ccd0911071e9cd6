/*
 * Shows one short video full screen, with its author, counters and tags, and lets the viewer like,
 * collect, comment on, share, follow, delete, rotate or float it. Arguments give a content model
 * or an id, and the presenter is asked for details. The results come back through the contract
 * view methods, which fill local flags and counters and then the views. Three RxBus subscriptions,
 * made in onViewCreated and disposed in onDestroyView, keep the comment count, share count and
 * follow state in step with events posted elsewhere. Playback depends on the user-visible hint, on
 * startPlay and pause calls from the host, and on a per-content SharedPreferences flag that
 * carries "was playing" from onPause to onResume.
 */
package com.norrenia.procamera.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norrenia.core.CoreApp;
import com.norrenia.core.FloatVideoPlayManager;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.core.base.mvp.activity.BaseMvpActivity;
import com.norrenia.core.base.mvp.fragment.BaseMvpFragment;
import com.norrenia.core.common.entity.LocalThemeConfig;
import com.norrenia.core.common.Util.ThemeMgr;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.GrayManager;
import com.norrenia.core.utils.IntentUtil;
import com.norrenia.core.utils.RXBusUtil;
import com.norrenia.core.utils.SPUtils;
import com.norrenia.core.utils.StringUtil;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.utils.Util;
import com.norrenia.core.widget.CircleButton;
import com.norrenia.core.widget.MyGestureDetector;
import com.norrenia.core.widget.MyToast;
import com.norrenia.core.widget.fullVideo.FullIjkVideoPlayer;
import com.norrenia.core.widget.procamera.BlackNumSharePopupWindow;
import com.norrenia.core.widget.share.ShareUtils;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.liveroom.model.ConcernChanegeInfo;
import com.norrenia.modulecommon.procamera.model.ContentModeInfo;
import com.norrenia.modulecommon.procamera.model.ContentModel;
import com.norrenia.modulecommon.procamera.model.FloatViewVideoBean;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.modulecommon.report.model.ReportType;
import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.norrenia.procamera.R;
import com.norrenia.procamera.R2;
import com.norrenia.procamera.entity.ConcernInfo;
import com.norrenia.procamera.ui.PaikeConfigManager;
import com.norrenia.procamera.ui.activity.PagerActivity;
import com.norrenia.procamera.ui.contract.PaikeFullVideoContract;
import com.norrenia.procamera.ui.contract.PaikedeleteEvent;
import com.norrenia.procamera.ui.popupwindow.CommendPopupwindow;
import com.norrenia.procamera.ui.presenter.PaikeFullVideoPresenter;
import com.norrenia.thirdloginandshare.ShareCallBackEvent;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.ds.datacolleciton.DataCollectionManager;
import com.ds.datacolleciton.constant.Constants;
import com.ds.floatview.utils.FloatingPermissionDialog;
import com.norrenia.core.exception.ApiException;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class FullVideoFragment extends BaseMvpFragment<PaikeFullVideoPresenter> implements PaikeFullVideoContract.View, View.OnClickListener, MyGestureDetector.MoveListener {
    /**
     * Argument keys. CONTENTMODEL holds a serialized ContentModel. ISUSERCONTENT is a flag that is
     * passed on to the presenter's detail and praise requests.
     */
    public static String CONTENTMODEL = "contentmodel";
    public static String ISUSERCONTENT = "isUserContent";
    /**
     * onAttach appends the content id when a model was passed, so log lines from several pages
     * alive in one pager can be told apart.
     */
    private String TAG = "FullVideoFragment";
    @BindView(R2.id.video_player)
    FullIjkVideoPlayer fullIjkVideoPlayer;
    @BindView(R2.id.act_back_btn)
    ImageView actBackBtn;
    @BindView(R2.id.act_active_name)
    TextView actActiveName;
    @BindView(R2.id.act_flag_name)
    TextView actFlagName;
    @BindView(R2.id.act_user_image)
    CircleButton actUserImage;
    @BindView(R2.id.act_user_name)
    TextView actUserName;
    @BindView(R2.id.act_user_ip)
    TextView actUserIp;
    @BindView(R2.id.act_user_image_ll)
    LinearLayout actUserImageLl;
    @BindView(R2.id.act_user_attion)
    TextView actUserAttion;
    @BindView(R2.id.act_des_txt)
    TextView actDesTxt;
    @BindView(R2.id.act_play_btn)
    RelativeLayout actPlayBtn;
    @BindView(R2.id.act_commend_num_txt)
    TextView actCommendNumTxt;
    @BindView(R2.id.act_fav_num_txt)
    CheckBox actFavNumTxt;
    @BindView(R2.id.act_share_num_txt)
    TextView actShareNumTxt;
    @BindView(R2.id.act_animal_btn)
    ImageView actAnimalBtn;
    @BindView(R2.id.act_btn_more_dialog)
    ImageView actBtnMoreDialog;
    @BindView(R2.id.act_item_fav)
    RelativeLayout actItemFav;
    @BindView(R2.id.act_praise_btn)
    RelativeLayout actPraiseBtn;
    @BindView(R2.id.act_praise_number_tx)
    CheckBox actPraiseNumberTx;
    @BindView(R2.id.act_active_time)
    TextView actActiveTime;
    @BindView(R2.id.act_active_ll)
    LinearLayout actActiveLl;
    @BindView(R2.id.act_flag_time)
    TextView actFlagTime;
    @BindView(R2.id.txt_local_txt)
    TextView txtLocalTxt;
    @BindView(R2.id.full_btn)
    QMUIRoundButton fullBtn;
    @BindView(R2.id.full_back_btn)
    ImageView fullbackBtn;
    @BindView(R2.id.root_view)
    RelativeLayout rootView;
    @BindView(R2.id.bottom_ll)
    QMUIAlphaLinearLayout bottomLl;
    @BindView(R2.id.control_rl)
    RelativeLayout controlRl;
    /**
     * Set only by the factory that takes a model. When it is null, requests use content_id
     * instead.
     */
    private ContentModel contentModel;
    private BlackNumSharePopupWindow blackNumSharePopupWindow;
    /**
     * content_id is the id from the arguments and is used only for requests made before details
     * arrive. actId is copied from the loaded details in initParams and keys like, collect,
     * comment, share, delete and the play-state prefs. It stays 0 until details arrive.
     */
    private long actId, content_id;
    /**
     * Review state, taken from the content state: 1 and 2 are copied as they are, and any other
     * state gives 3. Values 1 and 2 block collect, comment, like and the share button with a
     * toast, while 3 lets them through.
     */
    private int isShenhe = 3;
    /**
     * True when comment_audit_mode is 1. It is passed to the comment popup, and publishComments
     * then shows a wait toast instead of bumping the count.
     */
    private boolean isOpenCommmendMode = false;
    private Animation animation;
    private Boolean isUserContent = false;
    /**
     * Null until getContentsDetails runs. onClick returns early while it is null, so only the back
     * button works before details load.
     */
    private ContentModeInfo modeInfo;
    /**
     * Local mirrors of the server counters. Callbacks and events adjust them by one instead of
     * refetching, and StringUtil.getNumWString formats them for display.
     */
    private long mfavortyNumber;
    private long mCommendNumber;
    private long mShareNumber;
    private boolean mIsfavorty = false;
    private boolean mIsPraise = false;
    private boolean isAttend = false;
    /**
     * Reset to false at the start of every click and set true only when the share or more popup is
     * opened here. ShareCallBackEvent is a global bus event, so the share count is bumped only for
     * shares started from this page.
     */
    private boolean isShare = false;
    private long mPraiseNuber;
    private long authorId;
    private Context context;
    private CommendPopupwindow pop;
    @BindView(R2.id.floating_img)
    ImageView floatingImg;
    /**
     * Each defaults to true, so every action row stays visible when PaikeConfigManager has no
     * config bean.
     */
    private boolean showAccount = true;
    private boolean showLike = true;
    private boolean showComment = true;
    private boolean showShare = true;
    private boolean showCollect = true;
    /**
     * Set from the "isImmersion" argument. It hides the back, more, full-screen and floating
     * buttons, and makes full-screen toggles post immersion intents to the host.
     */
    private boolean isImmersion;
    private Disposable commendUpdateSubscription;
    private Disposable shareSubscription;
    private Disposable concernSubscription;

    /**
     * Width > height of the loaded version. It is handed to the float view manager.
     */
    private boolean isHorizontalVideo = true;
    private MyGestureDetector myGestureDetector;
    /**
     * Seek target from the arguments. It is used only when the host is a DefaultFragmentActivity,
     * and 0 means no seek.
     */
    private int currentPosition;
    /**
     * Start of the current play span. It is reset on each play start and used on pause to work out
     * the seconds watched.
     */
    private long playStartTime = System.currentTimeMillis();

    /**
     * Builds a page from a full model. No content_id is stored, so the id for requests comes from
     * the model.
     */
    public static FullVideoFragment newInstance(ContentModel contentModel, boolean isUserContent) {
        FullVideoFragment fragment = new FullVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CONTENTMODEL, contentModel);
        bundle.putBoolean(ISUSERCONTENT, isUserContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a page from a content id alone.
     */
    public static FullVideoFragment newInstance(long id) {
        FullVideoFragment fragment = new FullVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("content_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a page from a content id plus a position that getContentsDetails later passes to
     * seekTo when the host is a DefaultFragmentActivity.
     */
    public static FullVideoFragment newInstance(long id, int position) {
        FullVideoFragment fragment = new FullVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("content_id", id);
        bundle.putInt("currentPosition", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a page from a content id with the user-content and immersion flags.
     */
    public static FullVideoFragment newInstance(long id, boolean isUserContent,boolean isImmersion) {
        FullVideoFragment fragment = new FullVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("content_id", id);
        bundle.putBoolean(ISUSERCONTENT, isUserContent);
        bundle.putBoolean("isImmersion", isImmersion);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_full_video;
    }

    @Override
    protected PaikeFullVideoPresenter getPresenter() {
        return new PaikeFullVideoPresenter();
    }

    /**
     * Arguments are read here so they are ready before onCreate and onViewCreated. A missing key
     * yields null, 0 or false, so a bare id factory leaves contentModel null and currentPosition
     * 0.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            contentModel = (ContentModel) getArguments().getSerializable(CONTENTMODEL);
            isUserContent = getArguments().getBoolean(ISUSERCONTENT);
            content_id = getArguments().getLong("content_id");
            currentPosition = getArguments().getInt("currentPosition");
            isImmersion = getArguments().getBoolean("isImmersion", false);
        }
        // The host activity, used for toasts, popups, prefs and the gesture detector.
        this.context = getActivity();
        if (contentModel != null)
            TAG = TAG + contentModel.getId();
        Log.d(TAG, "onAttach:");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        // Built here so onViewCreated can hand it to the player. This fragment is its MoveListener
        // and receives scrollRightToLeft and scrollLeftToRight.
        myGestureDetector = new MyGestureDetector(context, this);
        //进入全屏的时候，停止浮窗播放
        FloatVideoPlayManager.getInstance().onDestroy();
    }

    /**
     * Sets visibility from config, subscribes to the bus, wires click listeners and applies
     * immersion hiding, in that order, before any detail request. The request's answer then
     * arrives in getContentsDetails.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initAction();
        setListenter();
        setImmersionViewGone();
        Log.d(TAG, "onViewCreated: ");


        // Swipes on the player go through myGestureDetector to the scroll callbacks below.
        fullIjkVideoPlayer.setGestureDetector(new GestureDetector(getActivity(), myGestureDetector));
        // Prefers the model's id when a model was passed, otherwise uses the argument id.
        if (contentModel == null) {
            mPresenter.getContentsDetails(content_id, isUserContent);
        } else {
            mPresenter.getContentsDetails(contentModel.getId(), isUserContent);
        }


        // Global gray is first removed from the whole window. Then, only when the theme's grayType
        // is 0, the listed views are grayed one by one, and onPrepared later exempts the player
        // again.
        GrayManager.getInstance().setNoGrayGlobal(getActivity().getWindow().getDecorView());
        LocalThemeConfig themeConfig = ThemeMgr.getThemeConfig();
        if (themeConfig != null && themeConfig.grayType == 0) {
            setGrayView();
        }

    }


    /**
     * Hides the navigation and mode buttons when the page is embedded in immersion mode. Otherwise
     * it leaves them as laid out.
     */
    public void setImmersionViewGone() {
        if (isImmersion) {
            actBackBtn.setVisibility(View.GONE);
            actBtnMoreDialog.setVisibility(View.GONE);
            fullBtn.setVisibility(View.GONE);
            floatingImg.setVisibility(View.GONE);
        }
    }

    /**
     * Each switch from the config bean shows or hides its action. With no bean the show* defaults
     * keep everything visible.
     */
    private void initData() {
        if (PaikeConfigManager.getInstance().getConfigBean() != null) {
            showAccount = PaikeConfigManager.getInstance().getConfigBean().getDetailPublishAccount();
            showLike = PaikeConfigManager.getInstance().getConfigBean().getDetailLike();
            showComment = PaikeConfigManager.getInstance().getConfigBean().getDetailComment();
            showShare = PaikeConfigManager.getInstance().getConfigBean().getDetailShare();
            showCollect = PaikeConfigManager.getInstance().getConfigBean().getDetailCollect();
        }
        actUserImageLl.setVisibility(showAccount ? View.VISIBLE : View.GONE);
        actPraiseBtn.setVisibility(showLike ? View.VISIBLE : View.GONE);
        actItemFav.setVisibility(showCollect ? View.VISIBLE : View.GONE);
        actCommendNumTxt.setVisibility(showComment ? View.VISIBLE : View.GONE);
        actShareNumTxt.setVisibility(showShare ? View.VISIBLE : View.GONE);
        // For the BuildApk values checked here, the activity row is always hidden, whatever the
        // content carries.
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.YIBIN
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.TMS) {
            actActiveLl.setVisibility(View.GONE);
        }
    }

    /**
     * Session settings can turn like and comment off. This path only hides those actions and never
     * makes them visible again.
     */
    @Override
    protected void initView() {
        super.initView();
        if (AppApiManager.getInstance().getmSession() != null) {
            if (AppApiManager.getInstance().getmSession().getSettingsModel() != null) {
                if (!AppApiManager.getInstance().getmSession().getSettingsModel().isEnableLikeFunc())        //关闭点赞
                    actPraiseBtn.setVisibility(View.GONE);
                if (!AppApiManager.getInstance().getmSession().getSettingsModel().isEnableCommentFunc())    //关闭评论
                    actCommendNumTxt.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Applies gray to the player, the labels and the counters one by one. Views not listed keep
     * their colors.
     */
    public void setGrayView() {
        GrayManager.getInstance().setGrayGlobal(fullIjkVideoPlayer);
        GrayManager.getInstance().setGrayGlobal(actActiveName);
        GrayManager.getInstance().setGrayGlobal(actFlagName);
        GrayManager.getInstance().setGrayGlobal(actUserImage);
        GrayManager.getInstance().setGrayGlobal(actUserAttion);
        GrayManager.getInstance().setGrayGlobal(actPraiseNumberTx);
        GrayManager.getInstance().setGrayGlobal(actAnimalBtn);
        GrayManager.getInstance().setGrayGlobal(actFavNumTxt);
        GrayManager.getInstance().setGrayGlobal(actCommendNumTxt);
        GrayManager.getInstance().setGrayGlobal(actShareNumTxt);
    }

    /**
     * All of these route to onClick, which tells them apart by identity.
     */
    public void setListenter() {
        actItemFav.setOnClickListener(this);
        actCommendNumTxt.setOnClickListener(this);
        actShareNumTxt.setOnClickListener(this);
        actPraiseBtn.setOnClickListener(this);
        actBackBtn.setOnClickListener(this);
        actUserAttion.setOnClickListener(this);
        actBtnMoreDialog.setOnClickListener(this);
        actUserImageLl.setOnClickListener(this);
        fullBtn.setOnClickListener(this);
        fullbackBtn.setOnClickListener(this);
        floatingImg.setOnClickListener(this);
    }

    /**
     * Each subscription is kept in a field so onDestroyView can dispose it. Each page in a pager
     * subscribes on its own, so the handlers check getUserVisibleHint to act only on the visible
     * page.
     */
    private void initAction() {
        commendUpdateSubscription = RxBus.getInstance().toObserverable(Intent.class)
                .subscribe(intent -> {
            if (intent.getAction().equals("com.norrenia.lscms.radio.PAIKE_COMMEMND_UPDATE")) {
                //评论区更新，局部更新本地UI
                if (getUserVisibleHint()) {
                    // Only the visible page counts the new comment, for example 9 becomes 10, and
                    // the text is reformatted from the field.
                    mCommendNumber++;
                    actCommendNumTxt.setText(StringUtil.getNumWString(mCommendNumber));
                }
            } else if (intent != null && TextUtils.equals("com.ds.app.util.IntentConstants_LOGIN_OK_ACTION", intent.getAction())) {
                // After login on the build checked here, the visible page refetches like state so
                // the checkbox matches the new user. The result comes back in getPraiseDetails.
                if (getUserVisibleHint() && AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU) {
                    if (contentModel == null)
                        mPresenter.getPraiseDetails(content_id, isUserContent);
                    else
                        mPresenter.getPraiseDetails(contentModel.getId(), isUserContent);
                }

            } else if (intent.getAction().equals("com.ds.app.util.IntentConstants_UPDTA_ATTEION_Def")) {
                // An outside reset of follow state marks the author as not followed and shows the
                // follow button again.
                isAttend = false;
                setAttionStatus(false);
            }
        });
        shareSubscription = RxBus.getInstance().toObserverable(ShareCallBackEvent.class)
                .subscribe(shareCallBackEvent -> {
                    if (shareCallBackEvent != null && shareCallBackEvent.isShareSuccess()) {
                        if (getUserVisibleHint()) {
                            if (AppUserManager.getInstance().isLogin()) {
                                // Reports the share to the server only for logged-in users, but
                                // the local count below still rises when isShare is set.
                                mPresenter.shareContent(actId);
                            }
                            if (isShare) {
                                mShareNumber++;
                                // One build always shows an empty share label, matching
                                // initParams.
                                if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LCTV)
                                    actShareNumTxt.setText("");
                                else
                                    actShareNumTxt.setText(StringUtil.getNumWString(mShareNumber));
                            }
                            // The success toast is skipped while CoreApp reports a third-party
                            // login in progress.
                            if (!CoreApp.getInstance().isThirdLogin && shareCallBackEvent.isShareSuccess()) {
                                new MyToast(getContext(), true, "分享成功").show();
                            }
                        }
                    }
                });
        // Handled on the main thread because it touches views. getFollows posts a ConcernInfo for
        // this same author, so the page's own follow action also passes through here and is
        // rebroadcast through RXBusUtil.
        concernSubscription = RxBus.getInstance().toObserverable(ConcernInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(concernInfo -> {
            if (concernInfo.getAutherId() == authorId) {
                setAttionStatus(concernInfo.getConcernChanegeInfo().isAdd());
                isAttend = concernInfo.getConcernChanegeInfo().isAdd();
                RXBusUtil.sendConcernChangeMessage(concernInfo.getConcernChanegeInfo());
            }
        });
    }

    /**
     * The bottom bar is made fully opaque first and its fade timer restarted at the end. Branches
     * that return early, such as the review-state toasts, skip that restart and leave the bar
     * opaque.
     */
    @Override
    public void onClick(View v) {
        isShare = false;
        if (v == actBackBtn) {
            getActivity().finish();
        }

        if (modeInfo == null) {
            return;
        }
        showVisiableBottomLl();
        // Tapping the author row opens that author's home page.
        if (v == actUserImageLl) {
            IntentUtil.gotoPersonHomeAct(getActivity(), authorId);
        } else if (v == actItemFav) {
            // State 1 shows a review-pending toast and state 2 a review-failed toast. Only state 3
            // reaches the collect request.
            if (isShenhe == 1) {
                ToastUtils.toastMsgFunction(context, "内容审核中");
                return;
            } else if (isShenhe == 2) {
                ToastUtils.toastMsgFunction(context, "审核未通过");
                return;
            } else {
                onFavorityBtn();
            }
        } else if (v == actCommendNumTxt) {
            if (isShenhe == 1) {
                ToastUtils.toastMsgFunction(context, "内容审核中");
                return;
            } else if (isShenhe == 2) {
                ToastUtils.toastMsgFunction(context, "审核未通过");
                return;
            } else {
                // The listener shrinks the player while the comment popup is open and restores it
                // when the popup closes.
                pop = new CommendPopupwindow(context, new CommendPopupwindow.CummendPopupwindowDisplayListener() {
                    @Override
                    public void onWindowShow() {
                        // Controls and seek bar are hidden, and top padding equal to the status
                        // bar keeps the video below it.
                        controlRl.setVisibility(View.GONE);
                        fullIjkVideoPlayer.getController().getSeekBar().setVisibility(View.GONE);
                        fullIjkVideoPlayer.setPadding(0, Util.getStatusBarHeight(context), 0, 0);
                        // Animates the player height over 100 ms from full height to one third.
                        // For a 1920 px screen and a 60 px status bar, that goes from 1980 to 700.
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(Util.getScreenHeight(context) + Util.getStatusBarHeight(context)
                                , Util.getScreenHeight(context) / 3 + Util.getStatusBarHeight(context));
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                int curValue = (int) valueAnimator.getAnimatedValue();
                                fullIjkVideoPlayer.getLayoutParams().height = curValue;
                                fullIjkVideoPlayer.requestLayout();
                            }
                        });
                        valueAnimator.setDuration(100);
                        valueAnimator.start();
                    }

                    @Override
                    public void onWindowHide() {
                        // Restores controls, seek bar and padding, then animates the height back
                        // up. With the same numbers it goes from 700 to 1980.
                        controlRl.setVisibility(View.VISIBLE);
                        fullIjkVideoPlayer.getController().getSeekBar().setVisibility(View.VISIBLE);
                        fullIjkVideoPlayer.setPadding(0, 0, 0, 0);
                        int mCurrentheight = Util.getScreenHeight(context) + Util.getStatusBarHeight(context);
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(Util.getScreenHeight(context) / 3 + Util.getStatusBarHeight(context)
                                , mCurrentheight);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                int curValue = (int) valueAnimator.getAnimatedValue();
                                fullIjkVideoPlayer.getLayoutParams().height = curValue;
                                fullIjkVideoPlayer.requestLayout();
                            }
                        });
                        valueAnimator.setDuration(100);
                        valueAnimator.start();
                    }
                });
                // The popup gets the content id and whether comments need approval.
                pop.showPopup(rootView, actId, isOpenCommmendMode);
            }
        } else if (v == actPraiseBtn) {
            if (isShenhe == 1) {
                ToastUtils.toastMsgFunction(context, "内容审核中");
                return;
            } else if (isShenhe == 2) {
                ToastUtils.toastMsgFunction(context, "审核未通过");
                return;
            } else {
                // On the build checked here, a logged-out like is kept only on the device, in
                // SPUtils under the key actId as text. The count shows the server count plus one,
                // for example 12 shown as 13, and a second tap goes back to 12. No server call is
                // made.
                if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU && !AppUserManager.getInstance().isLogin()) {
                    if (!SPUtils.get(actId + "", false)) {
                        SPUtils.put(actId + "", true);
                        actPraiseNumberTx.setText(StringUtil.getNumWString(mPraiseNuber + 1));
                        actPraiseNumberTx.setChecked(true);
                    } else {
                        SPUtils.put(actId + "", false);
                        actPraiseNumberTx.setText(StringUtil.getNumWString(mPraiseNuber));
                        actPraiseNumberTx.setChecked(false);
                    }
                } else {
                    // Logged-in users, and every other build, go through the presenter.
                    onPraiseBtn();
                }

            }
        } else if (v == actUserAttion) {
            // Passes the current follow state, which addFollowMe turns into 1 when the author is
            // already followed and 0 otherwise.
            addFollowMe(authorId, isAttend);
        } else if (v == actBtnMoreDialog || v == actShareNumTxt) {
            isShare = true;
            if (blackNumSharePopupWindow != null) {
                blackNumSharePopupWindow = null;
            }

            // Review state blocks only the share button. The more button still opens the popup.
            if ((isShenhe == 1) && v == actShareNumTxt) {
                ToastUtils.toastMsgFunction(context, "内容审核中");
                return;
            } else if ((isShenhe == 2) && v == actShareNumTxt) {
                ToastUtils.toastMsgFunction(context, "审核未通过");
                return;
            } else {
                ReportModel reportModel = new ReportModel(ReportType.paike_content, modeInfo.getId(), modeInfo.getTitle());
                boolean isPortrait = false;//是否竖屏
                // Portrait when there is no version info or the height exceeds the width. 720x1280
                // is portrait, and a square 720x720 counts as landscape.
                if (modeInfo.getVersions() == null || (modeInfo.getVersions().getHeight() > modeInfo.getVersions().getWidth()))
                    isPortrait = true;
                // The popup's delete action calls the presenter, and the result comes back in
                // deleteUserContent.
                blackNumSharePopupWindow = new BlackNumSharePopupWindow(context, true, 1,
                        isPortrait, modeInfo.getTitle(), modeInfo.getCover_url(), modeInfo.getPublishTime(), modeInfo.getId(),
                        reportModel, getShareContent(), () -> {
                            mPresenter.deleteUserContent(actId);
                        });
                // The share button opens the popup straight to its share layout.
                if (v == actShareNumTxt) {
                    blackNumSharePopupWindow.showShareLayout();
                }

                // While under review or rejected, the more menu offers only delete.
                if ((isShenhe == 1 || isShenhe == 2) && v == actBtnMoreDialog) {
                    blackNumSharePopupWindow.showDeleteOnly();
                }

                blackNumSharePopupWindow.setModule(Constants.MODULE.PAIKE);
                // Delete is offered only when the current user is the author.
                blackNumSharePopupWindow.setDeleteVisible(AppUserManager.getInstance().isSameId(modeInfo.getAuthor_id()));
                blackNumSharePopupWindow.show(rootView);
            }

        } else if (v == fullBtn) {
            // Switches to landscape. In immersion mode the host is told by an intent on RxBus.
            fullScreen();
            if (isImmersion) {
                RxBus.getInstance().post(new Intent("com.norrenia.lscms.app.util.ACTION_IMMERSION_FULL_SCREEN"));
            }
        } else if (v == fullbackBtn) {
            // Switches back to portrait and tells an immersion host the same way.
            exitFullScreen();
            if (isImmersion) {
                RxBus.getInstance().post(new Intent("com.norrenia.lscms.app.util.ACTION_IMMERSION_NOT_FULL_SCREEN"));
            }
        } else if (v == floatingImg) {
            // Floating needs a playable URL. Without one the tap does nothing more.
            if (modeInfo.getVersions() == null || TextUtils.isEmpty(modeInfo.getVersions().getUrl())) {
                return;
            }

            // From API 23, overlay permission is checked first. If it is missing, the system
            // overlay settings page for this package is opened, and a refusal does nothing.
            if (Build.VERSION.SDK_INT >= 23) {
                FloatingPermissionDialog.check(CoreApp.getInstance().getTopActivity(), new FloatingPermissionDialog.FloatingPermissionListener() {
                    @Override
                    public void hasPermission() {
                        showFloatView();
                    }

                    @Override
                    public void requestPermission() {
                        getActivity().startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getActivity().getPackageName())));
                    }

                    @Override
                    public void noPermission() {
                    }
                });
            } else {
                showFloatView();
            }
        }
        showAlphaBottomLL();
    }

    /**
     * Hands the URL, current position, current frame bitmap, orientation and a host-specific float
     * bean to FloatVideoPlayManager, then finishes the activity. A host matching none of the
     * branches is still finished, without a float view.
     */
    public void showFloatView() {
        if (getActivity() instanceof PagerActivity) {
            FloatVideoPlayManager.getInstance().createRadioFloatView(modeInfo.getVersions().getUrl(),
                    fullIjkVideoPlayer.getCurrentPosition(), fullIjkVideoPlayer.getIjkVideoView().getBitmap(),
                    isHorizontalVideo, ((PagerActivity) getActivity()).getFloatDataBean());

        } else if (RouteCenter.tmsRouter().checkIsMixtureVideoPagerActivity(getActivity())) {

            // The mixture pager branch creates the float view only when the router returns a bean
            // for that activity.
            if (RouteCenter.tmsRouter().getMixtureVideoPagerActivityFloatBean(getActivity()) != null)
                FloatVideoPlayManager.getInstance().createRadioFloatView(modeInfo.getVersions().getUrl(),
                        fullIjkVideoPlayer.getCurrentPosition(), fullIjkVideoPlayer.getIjkVideoView().getBitmap(),
                        isHorizontalVideo, RouteCenter.tmsRouter().getMixtureVideoPagerActivityFloatBean(getActivity()));
        } else if (getActivity() instanceof DefaultFragmentActivity) {
            // Other hosts get a fresh bean of float type 5 that carries the content id.
            FloatViewVideoBean moreFloatVideoBean = new FloatViewVideoBean();
            moreFloatVideoBean.setFloatType(5);
            moreFloatVideoBean.setPaikeId(modeInfo.getId());
            FloatVideoPlayManager.getInstance().createRadioFloatView(modeInfo.getVersions().getUrl(),
                    fullIjkVideoPlayer.getCurrentPosition(), fullIjkVideoPlayer.getIjkVideoView().getBitmap(),
                    isHorizontalVideo, moreFloatVideoBean);
        }
        getActivity().finish();
    }


    /**
     * 点击全屏按钮：
     * 首先改变当前Activity为横屏，并且改变播放器状态
     */

    private void fullScreen() {
        // Forces landscape, turns off the host's swipe state when it is a BaseMvpActivity, hides
        // the side controls and shows the exit button. scrollRightToLeft checks this landscape
        // request before opening the author page.
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (getActivity() instanceof BaseMvpActivity) {
                ((BaseMvpActivity) getActivity()).setSwipeState(false);
            }

            controlRl.setVisibility(View.GONE);
            fullbackBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverses fullScreen: portrait, swipe state on, controls shown, exit button hidden.
     */
    private void exitFullScreen() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (getActivity() instanceof BaseMvpActivity) {
                ((BaseMvpActivity) getActivity()).setSwipeState(true);
            }

            controlRl.setVisibility(View.VISIBLE);
            fullbackBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 收藏事件
     */
    public void onFavorityBtn() {
        // The fav item is re-enabled when login is missing. Otherwise the opposite of the current
        // state is requested, and the answer arrives in collectContents or onError.
        if (!AppUserManager.getInstance().checkLogin(context)) {
            actItemFav.setEnabled(true);
            return;
        }
        mPresenter.collectContents(actId, !mIsfavorty);
    }

    /**
     * 点赞事件
     */
    public void onPraiseBtn() {
        // Sends like or unlike depending on the current flag. The flag flips only when the server
        // answers, in giveContentslike or cancelContentslike.
        if (!AppUserManager.getInstance().checkLogin(context)) {
            return;
        }
        if (mIsPraise) {
            mPresenter.cancelContentslike(actId);
        } else {
            mPresenter.giveContentslike(actId);
        }
    }

    /**
     * 关注
     *
     * @param autherId
     * @param isAttend
     */
    public void addFollowMe(long autherId, boolean isAttend) {
        // The presenter gets 1 to unfollow an already followed author and 0 to follow. The answer
        // arrives in getFollows.
        if (!AppUserManager.getInstance().checkLogin(context)) {
            return;
        }
        mPresenter.getFollows(autherId, isAttend ? 1 : 0);
    }

    /**
     * A null result is ignored and leaves the page empty. Otherwise the result becomes modeInfo,
     * fills the views, installs player listeners, picks orientation and URL, and seeks to the
     * host's saved position when the page is visible.
     */
    @Override
    public void getContentsDetails(ContentModeInfo contentModeInfo) {
        if (contentModeInfo != null) {
            modeInfo = contentModeInfo;
            initParams(contentModeInfo);
            // The video loops. Only the visible page starts playing on prepare, while preloaded
            // pages wait for startPlay.
            fullIjkVideoPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    iMediaPlayer.setLooping(true);
                    if (getUserVisibleHint()) {
                        iMediaPlayer.start();
                        showAlphaBottomLL();
                    }
                    // Run after setGrayView may have grayed the player, so the video picture
                    // itself is shown in color.
                    GrayManager.getInstance().setPlayerNotGray(fullIjkVideoPlayer);
                    RxBus.getInstance().post(new Intent("AUDIO_PLAYING_PAUSE"));
                }
            });
            fullIjkVideoPlayer.setOnInfoListener(new FullIjkVideoPlayer.OnInfoListener() {

                @Override
                public void onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                    // Rendering can start while this page is prepared but not visible, for
                    // example when a pager preloads the next page. In that case playback is
                    // stopped at once, so only the visible page plays.
                    if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        if (!getUserVisibleHint()) {
                            Log.d(TAG, "onInfo: " + actId);
                            iMediaPlayer.pause();
                            showVisiableBottomLl();
                        }
                    }

                }
            });
            // Landscape only when both sides are positive and the width is larger, so 1280x720
            // shows the full-screen button. Missing sizes such as 0x0 are treated as portrait.
            if (contentModeInfo.getVersions() != null && !TextUtils.isEmpty(contentModeInfo.getVersions().getUrl())) {
                if (contentModeInfo.getVersions().getWidth() > 0 && contentModeInfo.getVersions().getHeight() > 0 && contentModeInfo.getVersions().getWidth() > contentModeInfo.getVersions().getHeight()) {
                    fullBtn.setVisibility(View.VISIBLE);
                    isHorizontalVideo = true;
                } else {
                    fullBtn.setVisibility(View.GONE);
                    isHorizontalVideo = false;
                }
                fullIjkVideoPlayer.setUri(contentModeInfo.getVersions().getUrl());
                // The resume position comes from the host: a PagerActivity, the mixture pager via
                // the router, or the currentPosition argument. A value of 0 means start from the
                // beginning.
                if (getUserVisibleHint()) {
                    if (getActivity() instanceof PagerActivity) {
                        if (((PagerActivity) getActivity()).getCurrentVideoPosition() != 0)
                            fullIjkVideoPlayer.seekTo(((PagerActivity) getActivity()).getCurrentVideoPosition());
                    } else if (RouteCenter.tmsRouter().checkIsMixtureVideoPagerActivity(getActivity())) {
                        if (RouteCenter.tmsRouter().getMixtureVideoPagerActivityCurrentPosition(getActivity()) != 0)
                            fullIjkVideoPlayer.seekTo(RouteCenter.tmsRouter().getMixtureVideoPagerActivityCurrentPosition(getActivity()));
                    } else if (getActivity() instanceof DefaultFragmentActivity) {
                        if (currentPosition != 0) {
                            fullIjkVideoPlayer.seekTo(currentPosition);
                        }

                    }
                }
            }
            // A tap toggles playback, shows or hides the play overlay, fades or restores the
            // bottom bar, and records the play span.
            fullIjkVideoPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fullIjkVideoPlayer.isPlaying()) {
                        actPlayBtn.setVisibility(View.VISIBLE);
                        actPlayBtn.animate().alpha(1).start();
                        fullIjkVideoPlayer.pause();
                        showVisiableBottomLl();
                        playDataCollect(false, fullIjkVideoPlayer);
                    } else {
                        actPlayBtn.setVisibility(View.GONE);
                        actPlayBtn.animate().alpha(0).start();
                        fullIjkVideoPlayer.start();
                        showAlphaBottomLL();
                        playDataCollect(true, fullIjkVideoPlayer);
                    }
                }
            });
        }
    }


    /**
     * Reports a play start or stop to data collection. The duration is given in whole seconds, so
     * 65432 ms is reported as 65.
     */
    private void playDataCollect(boolean isPlay, FullIjkVideoPlayer fullIjkVideoPlayer) {
        String title = "";
        int totalTime = 0;
        if (modeInfo != null)
            title = modeInfo.getTitle();
        if (fullIjkVideoPlayer != null)
            totalTime = fullIjkVideoPlayer.getDuration() / 1000;
        if (isPlay) {
            playStartTime = System.currentTimeMillis();
            DataCollectionManager.getDataCollection().paikePlay(AppUserManager.getInstance().getLoginUserId(), actId, title, 0, totalTime, Constants.STATUS.TRUE);
        } else {
            // Seconds since the last play start, truncated. A pause 12.5 s after starting gives
            // 12500 / 1000 = 12.
            int time = (int) (System.currentTimeMillis() - playStartTime) / 1000;
            DataCollectionManager.getDataCollection().paikePlay(AppUserManager.getInstance().getLoginUserId(), actId, title, time, totalTime, Constants.STATUS.FALSE);
        }
    }

    /**
     * Holds the pending fade timer so a later call can cancel it.
     */
    private CountDownTimer skipTimer;

    /**
     * After 3000 ms the bottom bar fades to alpha 0.3. A new timer cancels the one before it, and
     * showVisiableBottomLl cancels the one kept in skipTimer.
     */
    public void showAlphaBottomLL() {
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        // onTick is unused, and only onFinish matters. bottomLl is null-checked because the timer
        // can fire after the views are unbound.
        skipTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                if (bottomLl != null)
                    bottomLl.setAlpha(0.3f);
            }
        }.start();
    }

    /**
     * Cancels any pending fade and sets the bar fully opaque. Nulling the field lets
     * showAlphaBottomLL start clean.
     */
    public void showVisiableBottomLl() {
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        if (bottomLl != null)
            bottomLl.setAlpha(1f);
    }


    /**
     * Overwrites the like flag and count with the server's values, dropping any local adjustments.
     */
    @Override
    public void getPraiseDetails(ContentModeInfo modeInfo) {
        mIsPraise = modeInfo.isHas_like();
        mPraiseNuber = modeInfo.getLike_count();
        actPraiseNumberTx.setText(StringUtil.getNumWString(modeInfo.getLike_count()));
        actPraiseNumberTx.setChecked(modeInfo.isHas_like());
    }

    /**
     * Copies ids, flags and counters into fields before filling the views. Any exception is caught
     * and printed, which leaves the views filled only up to the step that failed.
     */
    private void initParams(ContentModeInfo info) {
        try {
            if (info != null) {
                actId = info.getId();
                isOpenCommmendMode = info.getComment_audit_mode() == 1;
                authorId = info.getAuthor_id();
                mIsfavorty = info.isHas_favorite();
                mIsPraise = info.isHas_like();
                isAttend = info.isAttion();
                // The follow button is hidden for the user's own content. setAttionStatus runs
                // only for other authors, so it cannot show the button again here.
                setMoreDialog(authorId);
                if (!AppUserManager.getInstance().isSameId(authorId))
                    setAttionStatus(info.isAttion());
                // State 1 maps to 1, state 2 maps to 2, and any other state maps to 3.
                if (info != null && info.getState() == 1 || info.getState() == 1) {
                    isShenhe = 1;
                } else if (info != null && info.getState() == 2 || info.getState() == 2) {
                    isShenhe = 2;
                } else {
                    isShenhe = 3;
                }
                if (!TextUtils.isEmpty(info.getGeo_address())) {
                    txtLocalTxt.setVisibility(View.VISIBLE);
                    txtLocalTxt.setText("\b" + info.getGeo_address());
                } else {
                    txtLocalTxt.setVisibility(View.GONE);
                }
                mfavortyNumber = info.getFavorite_count();
                mCommendNumber = info.getComment_count();
                mShareNumber = info.getShare_count();
                mPraiseNuber = info.getLike_count();
                actCommendNumTxt.setText(StringUtil.getNumWString(mCommendNumber));
                actFavNumTxt.setText(StringUtil.getNumWString(mfavortyNumber));
                // One build shows an empty share label.
                if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LCTV)
                    actShareNumTxt.setText("");
                else
                    actShareNumTxt.setText(StringUtil.getNumWString(mShareNumber));
                actPraiseNumberTx.setText(StringUtil.getNumWString(mPraiseNuber));
                // Falls back to the default avatar. The author id is also stored as a tag on the
                // image.
                Util.LoadImageErrorUrl(actUserImage, info.getAuthor_avatar_url(), null, R.drawable.core_icon_default_avatar);
                actUserImage.setTag(R.id.cirbutton_user_id, authorId);
                actUserName.setText(info.getAuthor_nickname());
                // The IP location gets a "来自" prefix and is hidden when it is empty.
                if (!TextUtils.isEmpty(info.getIp_location())) {
                    actUserIp.setText("来自" + info.getIp_location());
                    actUserIp.setVisibility(View.VISIBLE);
                } else {
                    actUserIp.setVisibility(View.GONE);
                }
                actDesTxt.setText(info.getTitle());
                actFavNumTxt.setChecked(info.isHas_favorite());
                actPraiseNumberTx.setChecked(info.isHas_like());
                // Restores the device-only like from onClick for logged-out users on the build
                // checked here: the count shows plus one and the box is checked.
                if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU && !AppUserManager.getInstance().isLogin()) {
                    if (SPUtils.get(info.getId() + "", false)) {
                        actPraiseNumberTx.setText(StringUtil.getNumWString(mPraiseNuber + 1));
                        actPraiseNumberTx.setChecked(true);
                    }

                }

                // Records whether an activity name is shown, so the publish-time placement below
                // can use it.
                boolean isShowLabel = false;
                if (info != null) {
                    if (!TextUtils.isEmpty(info.getActivity_name())) {
                        actActiveName.setText("" + info.getActivity_name());
                        actActiveName.setVisibility(View.VISIBLE);
                        isShowLabel = true;
                    } else {
                        actActiveName.setVisibility(View.GONE);
                    }
                } else {
                    actActiveName.setVisibility(View.GONE);
                }

                // Joins tag names with commas, so ["a","b","c"] becomes "a,b,c". No tags leaves
                // the string empty and hides the row.
                String str_flag = "";
                if (info.getTags() != null && !info.getTags().isEmpty()) {
                    for (int i = 0; i < info.getTags().size(); i++) {
                        if (i == 0) {
                            str_flag = str_flag + info.getTags().get(i).getName();
                        } else {
                            str_flag = str_flag + "," + info.getTags().get(i).getName();
                        }
                    }
                }
                if (TextUtils.isEmpty(str_flag)) {
                    actFlagName.setVisibility(View.GONE);
                } else {
                    actFlagName.setVisibility(View.VISIBLE);
                    actFlagName.setText(str_flag);
                }

                // On the build checked here, the publish time goes on the activity row only when
                // there is an activity name and no tags. In every other case, including neither,
                // it goes on the tag row.
                if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU) {
                    // 只有活动名而没有标签时，时间显示在活动行
                    if (isShowLabel && TextUtils.isEmpty(str_flag)) {
                        actActiveTime.setVisibility(View.VISIBLE);
                        actFlagTime.setVisibility(View.GONE);
                        actActiveTime.setText(CommonExtensionMethods.getTimeFormatThree(info.getPublishTime()));
                    } else {
                        actActiveTime.setVisibility(View.GONE);
                        actFlagTime.setVisibility(View.VISIBLE);
                        actFlagTime.setText(CommonExtensionMethods.getTimeFormatThree(info.getPublishTime()));
                    }
                }
            } else {
                ToastUtils.toastMsgFunction(getActivity(), "获取视频地址失败");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Despite its name, this only shows the follow button for other authors and hides it for the
     * current user.
     */
    private void setMoreDialog(long authorId) {
        if (AppUserManager.getInstance().isSameId(authorId)) {
            actUserAttion.setVisibility(View.GONE);
        } else {
            actUserAttion.setVisibility(View.VISIBLE);
        }

    }

    public void setToastMessage(boolean issucess) {
        if (issucess) {
            if (modeInfo != null) {
                modeInfo.getStatus();
            }
        }
    }

    /**
     * With approval mode on, a wait toast is shown. Otherwise the posted intent returns through
     * this page's own subscription, which bumps the comment count while the page is visible.
     */
    @Override
    public void publishComments(String str) {
        if (isOpenCommmendMode) {//待审核
            ToastUtils.toastCommendWaitExmainFunction(context);

        } else {
            RxBus.getInstance().post(new Intent("com.norrenia.lscms.radio.PAIKE_COMMEMND_UPDATE"));
            new MyToast(context, true, "评论成功").show();
        }
    }

    @Override
    public void shareContent(boolean istrue) {

    }

    /**
     * Runs after the server accepted the like. It flips the flag, lets setPraiseStatus raise the
     * count, and records the like with user id 0 when logged out.
     */
    @Override
    public void giveContentslike(String s) {
        mIsPraise = !mIsPraise;
        setPraiseStatus(actPraiseBtn, mIsPraise, true);
        DataCollectionManager.getDataCollection().thumbsUp(Constants.SOURCE_Content_TYPE.Social_Intercourse,
                AppUserManager.getInstance().getUser() == null ? 0 : AppUserManager.getInstance().getUser().getUser().getId(),
                modeInfo.getId(), modeInfo.getTitle(), Constants.STATUS.TRUE);
    }

    /**
     * Runs after the server accepted the unlike. It flips the flag, and setPraiseStatus lowers the
     * count.
     */
    @Override
    public void cancelContentslike(String s) {
        mIsPraise = !mIsPraise;
        setPraiseStatus(actPraiseBtn, mIsPraise, true);
    }

    /**
     * The animation is loaded once and reused. A like adds one. An unlike subtracts one but never
     * goes below 0: 5 becomes 4, 1 becomes 0, and 0 stays 0.
     */
    public void setPraiseStatus(RelativeLayout view, boolean state, boolean isCancelToast) {
        if (animation == null)
            animation = AnimationUtils.loadAnimation(context, R.anim.act_info_praise_anim);
        String str = "";
        if (state) {
            mPraiseNuber++;
            if (actAnimalBtn != null) {
                actAnimalBtn.setVisibility(View.VISIBLE);
                actAnimalBtn.startAnimation(animation);
                actAnimalBtn.setImageResource(R.drawable.act_info_praise_add);
            }
            str = "点赞成功";
        } else {
            mPraiseNuber = mPraiseNuber > 1 ? (--mPraiseNuber) : 0;
            if (actAnimalBtn != null) {
                actAnimalBtn.setVisibility(View.VISIBLE);
                actAnimalBtn.startAnimation(animation);
                actAnimalBtn.setImageResource(R.drawable.act_info_praise_plus);

            }
            str = "取消点赞成功";
        }
        actPraiseNumberTx.setChecked(state);
        actPraiseNumberTx.setText(StringUtil.getNumWString(mPraiseNuber));
        if (isCancelToast) {
            // Hides the floating animation icon 50 ms later. The toast and relation intent are
            // sent only when isCancelToast is true.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (actAnimalBtn != null)
                        actAnimalBtn.setVisibility(View.GONE);
                }
            }, 100 / 2);
            new MyToast(context, true, str).show();
            RxBus.getInstance().post(new Intent("com.norrenia.core.common.uset.raltion"));
        }

    }

    @Override
    public void getFollows(String s, int relation) {//返回参数是relation   ==1 取消关注了  relation== 0  关注成功
        // Posts the ConcernInfo that concernSubscription receives for this author, so the button
        // state is set both here and by that handler.
        RxBus.getInstance().post(new Intent("com.ds.app.util.IntentConstants_UPDTA_ATTEION"));
        RxBus.getInstance().post(new ConcernInfo(authorId, new ConcernChanegeInfo(relation != 1, 1)));
        setAttionStatus(relation != 1);
        if (relation != 1) {
            new MyToast(context, true, "关注成功").show();
        } else {
            new MyToast(context, true, "取消关注成功").show();
        }
    }


    /**
     * Following hides the button, because there is no unfollow button on this page. Not following
     * shows it.
     */
    public void setAttionStatus(boolean flag) {
        if (flag) {
            actUserAttion.setVisibility(View.GONE);
        } else {
            actUserAttion.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The local flag is flipped, but the display follows the flag passed back with the callback.
     * The fav item is re-enabled in either case.
     */
    @Override
    public void collectContents(String s, boolean flag) {
        mIsfavorty = !mIsfavorty;
        setFavStatus(flag, true);
        actItemFav.setEnabled(true);
    }

    /**
     * After a toast, the activity is finished, and a PaikedeleteEvent tells other subscribers that
     * this content is gone.
     */
    @Override
    public void deleteUserContent(boolean isSucess) {
        new MyToast(context, true, "删除成功").show();
        getActivity().finish();
        RxBus.getInstance().post(new PaikedeleteEvent());
    }

    /**
     * The parameter shadows the field of the same name. An uncollect lowers the count but not
     * below 0, so 3 becomes 2 and 0 stays 0. Both paths record the change, with user id 0 when
     * logged out.
     */
    public void setFavStatus(boolean mIsfavorty, boolean isCancelToast) {
        String str = "";
        if (mIsfavorty) {
            mfavortyNumber++;
            DataCollectionManager.getDataCollection().collect(Constants.SOURCE_Content_TYPE.Social_Intercourse,
                    AppUserManager.getInstance().getUser() == null ? 0 : AppUserManager.getInstance().getUser().getUser().getId(),
                    modeInfo.getId(), modeInfo.getTitle(), Constants.STATUS.TRUE);
            str = "收藏成功";

        } else {
            mfavortyNumber = mfavortyNumber > 0 ? (--mfavortyNumber) : 0;
            DataCollectionManager.getDataCollection().collect(Constants.SOURCE_Content_TYPE.Social_Intercourse,
                    AppUserManager.getInstance().getUser() == null ? 0 : AppUserManager.getInstance().getUser().getUser().getId(),
                    modeInfo.getId(), modeInfo.getTitle(), Constants.STATUS.FALSE);
            str = "取消收藏成功";
        }
        actFavNumTxt.setChecked(mIsfavorty);
        actFavNumTxt.setText(StringUtil.getNumWString(mfavortyNumber));
        if (isCancelToast) {
            new MyToast(context, true, str).show();
            RxBus.getInstance().post(new Intent("com.norrenia.core.common.uset.raltion"));
        }
    }

    /**
     * Builds a web-page share with the title, cover thumb and a description that depends on the
     * build. The URL is the configured share base followed by actId, and it requires modeInfo to
     * be loaded.
     */
    public ShareContent getShareContent() {
        ShareContent shareContent = new ShareContent();
        shareContent.type = ShareContent.UrlType.WebPage;
        shareContent.title = modeInfo.getTitle();
        shareContent.disc = ShareUtils.getShareDesc(AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU ? "来自示例新闻客户端" : "我发表了一条短视频，快来看看吧");
        shareContent.thumb = ShareUtils.getShareThumb(modeInfo.getCover_url(), getContext());
        shareContent.url = AppApiManager.getInstance().getPaikeShareUrl() + actId;
        return shareContent;
    }

    /**
     * A swipe from right to left opens the author's home page, but not while the activity is
     * requested in landscape.
     */
    @Override
    public void scrollRightToLeft() {
        Log.d(TAG, "进入主页 ");
        if (getActivity() != null) {
            if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                IntentUtil.gotoPersonHomeAct(context, authorId);
        }
    }

    /**
     * A swipe from left to right closes the activity.
     */
    @Override
    public void scrollLeftToRight() {
        Log.d(TAG, "退出界面 ");
        getActivity().finish();
    }

    /**
     * Whatever request failed, only the fav item is re-enabled, so a failed collect can be
     * retried.
     */
    @Override
    public void onError(int code, ApiException error) {
        actItemFav.setEnabled(true);
    }

    /**
     * Called when this page becomes current. Removing the info listener stops the render-start
     * check from pausing playback again, then playback starts and the fade timer begins.
     */
    @Override
    public void startPlay() {
        if (fullIjkVideoPlayer != null && fullIjkVideoPlayer.getIjkVideoView() != null) {
            fullIjkVideoPlayer.setOnInfoListener(null);
            actPlayBtn.setVisibility(View.GONE);
            fullIjkVideoPlayer.start();
            showAlphaBottomLL();
            playDataCollect(true, fullIjkVideoPlayer);
        }
    }

    /**
     * Rewinds to 0 as well as pausing, so a page that is left and later revisited plays from the
     * start.
     */
    @Override
    public void pause() {
        if (fullIjkVideoPlayer != null && fullIjkVideoPlayer.getIjkVideoView() != null) {
            fullIjkVideoPlayer.pause();
            fullIjkVideoPlayer.seekTo(0);
            showVisiableBottomLl();
            playDataCollect(false, fullIjkVideoPlayer);
        }
    }

    /**
     * Resumes only if the prefs flag says the video was playing at onPause. Reading the flag also
     * clears it.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        if (getResumePlayerStatus()) {
            if (fullIjkVideoPlayer != null) {
                fullIjkVideoPlayer.start();
                showAlphaBottomLL();
                playDataCollect(true, fullIjkVideoPlayer);
            }
        }
    }

    /**
     * The flag is cleared first and saved only while playing, so a video the user had paused stays
     * paused on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        clearVideoPlayStatus();
        if (fullIjkVideoPlayer != null && fullIjkVideoPlayer.isPlaying()) {
            saveVideoPlayStatus();
            fullIjkVideoPlayer.pause();
            showVisiableBottomLl();
            playDataCollect(false, fullIjkVideoPlayer);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Releases the player, cancels the fade timer, drops the saved flag and disposes the three bus
     * subscriptions made in initAction.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView: ");
        fullIjkVideoPlayer.release();
        showVisiableBottomLl();
        clearVideoPlayStatus();
        commendUpdateSubscription.dispose();
        shareSubscription.dispose();
        concernSubscription.dispose();
    }

    /**
     * Uses one prefs file per content, with both file name and key set to "Video_play_" plus
     * actId. Clearing after the read makes the flag valid for one resume only.
     */
    private boolean getResumePlayerStatus() {
        String play = "Video_play_" + actId;
        SharedPreferences sp = context.getSharedPreferences(play, Context.MODE_PRIVATE);
        boolean resultStatus = sp.getBoolean(play, false);
        sp.edit().clear().commit();
        return resultStatus;
    }

    /**
     * Writes isPlaying, which is true here because onPause checks it before calling. commit writes
     * synchronously before the pause continues.
     */
    private void saveVideoPlayStatus() {
        String play = "Video_play_" + actId;
        SharedPreferences sp = context.getSharedPreferences(play, Context.MODE_PRIVATE);
        sp.edit().putBoolean(play, fullIjkVideoPlayer.isPlaying()).commit();
    }

    /**
     * Empties this content's prefs file so no stale "was playing" flag survives.
     */
    private void clearVideoPlayStatus() {
        String play = "Video_play_" + actId;
        SharedPreferences sp = context.getSharedPreferences(play, Context.MODE_PRIVATE);
        sp.edit().clear().commit();
    }

}
