/*
 * Holds typed references to the views of the activity_live_delivery_room layout and the
 * LiveRoomViewModel bound to it, so activity code can reach each view directly. The static inflate
 * overloads build that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. Because the class is abstract, both routes return a concrete
 * subclass. That subclass passes every view to the protected constructor, which stores each one in
 * a public final field, and it implements setViewModel, whose model getViewModel reads back from
 * mViewModel. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.liveshop.ui.widget.ClearScreenLayout;
import com.norrenia.liveshop.ui.widget.LiveScrollTextView;
import com.norrenia.liveshop.ui.widget.LiveShopInteractionBottomView;
import com.norrenia.liveshop.ui.widget.PraiseBubble;
import com.norrenia.liveshop.ui.widget.PraiseViewAnimator;
import com.norrenia.liveshop.ui.widget.VideoController;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

/**
 * Abstract, so instances come only from the static inflate and bind factories below.
 * ViewDataBinding supplies getRoot(), executePendingBindings() and setLifecycleOwner() for this
 * type.
 */
public abstract class ActivityLiveDeliveryRoomBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anmLotteryView;

  /**
   * An ImageButton here but a LottieAnimationView in ActivityLivePortraitActiveRoomBinding. Code
   * that serves both layouts can only treat this field as their common ImageView supertype unless
   * it checks which binding it holds.
   */
  @NonNull
  public final ImageButton anmPraiseView;

  @NonNull
  public final ImageButton attationBtn;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final LinearLayout btmAct;

  @NonNull
  public final LinearLayout btmEiteLl;

  @NonNull
  public final ImageButton btnLiveRoomBooster;

  @NonNull
  public final RelativeLayout btnLiveRoomBoosterRl;

  @NonNull
  public final ImageButton btnLiveRoomIntro;

  @NonNull
  public final ImageButton btnLiveRoomWxgroup;

  @NonNull
  public final ImageView clearHint;

  @NonNull
  public final ClearScreenLayout clearLayout;

  @NonNull
  public final ImageView clearLayoutBg;

  @NonNull
  public final TextView commodityPrice;

  @NonNull
  public final TextView currentOnlineCount;

  @NonNull
  public final QMUIRoundRelativeLayout floatCommodity;

  @NonNull
  public final ImageView floatingImg;

  @NonNull
  public final ImageView floatingImg2;

  @NonNull
  public final ImageView fullBackBtn;

  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final ImageButton giftBtn;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final RelativeLayout hongbaoyuRl;

  @NonNull
  public final TextView hongbaoyuTime;

  @NonNull
  public final QMUIRadiusImageView2 icLauncher;

  @NonNull
  public final ImageView imagePlayback;

  @NonNull
  public final ImageView imageTv;

  @NonNull
  public final LinearLayout inputMessageLl;

  @NonNull
  public final LiveShopInteractionBottomView interactionBottomView;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final QMUIRadiusImageView2 ivLiveEndHead;

  @NonNull
  public final QMUIRadiusImageView ivShopImg;

  @NonNull
  public final ImageView landErrorBlurImgV;

  @NonNull
  public final QMUIRoundButton landErrorChangeBtn;

  @NonNull
  public final QMUIRoundButton landErrorRefreshBtn;

  @NonNull
  public final RelativeLayout landPlayErrorRl;

  @NonNull
  public final RelativeLayout liveControllLl;

  @NonNull
  public final ImageButton liveEndBack;

  @NonNull
  public final ImageView liveEndBg;

  @NonNull
  public final QMUILinearLayout liveEndBtn;

  @NonNull
  public final TextView liveEndHein;

  @NonNull
  public final RelativeLayout liveEndLayout;

  @NonNull
  public final TextView liveEndTime;

  @NonNull
  public final TextView liveRoomCount;

  @NonNull
  public final QMUILinearLayout liveRoomCountLL;

  @NonNull
  public final QMUILinearLayout liveRoomCountLL2;

  @NonNull
  public final ImageView loadingBgImg;

  @NonNull
  public final FrameLayout lottieContainer;

  @NonNull
  public final LinearLayout lottieContainerBottom;

  @NonNull
  public final LottieAnimationView luckBagAnimationV;

  /**
   * The IjkVideoView player. Being final, it can be reconfigured but not replaced by another
   * instance after binding.
   */
  @NonNull
  public final IjkVideoView mainVideo;

  @NonNull
  public final EditText messageEt;

  /**
   * Like quickWords below, a bare RecyclerView that draws no rows until callers attach both a
   * LayoutManager and an adapter. This binding does neither.
   */
  @NonNull
  public final RecyclerView messageRecycler;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final QMUIRoundButton portErrorChangeBtn;

  @NonNull
  public final QMUIRoundButton portErrorRefreshBtn;

  @NonNull
  public final RelativeLayout portPlayErrorRl;

  @NonNull
  public final PraiseBubble praiseBubble;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final PraiseViewAnimator praiseViewAnimator;

  @NonNull
  public final RecyclerView quickWords;

  @NonNull
  public final ImageButton redpacketBtn;

  @NonNull
  public final ImageView redpacketImgV;

  @NonNull
  public final LiveScrollTextView scrollNotice;

  /**
   * Declared as plain View, so only View methods such as setVisibility or setOnClickListener are
   * reachable without a cast.
   */
  @NonNull
  public final View seekInsteadView;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView shopImg;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView topContentTextV;

  @NonNull
  public final QMUILinearLayout topMsgLl;

  @NonNull
  public final TextView topNameTextV;

  @NonNull
  public final TextView tvCenterNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  /**
   * An ImageView here, while the portrait binding declares it as ImageButton. ImageButton extends
   * ImageView, so shared code should use ImageView.
   */
  @NonNull
  public final ImageView userAttationBtn;

  /**
   * A QMUILinearLayout here but a RelativeLayout in the portrait binding; only ViewGroup members
   * are common to both.
   */
  @NonNull
  public final QMUILinearLayout userInfo;

  @NonNull
  public final LinearLayout userinfoLL;

  @NonNull
  public final LinearLayout userinfoRightLl1;

  @NonNull
  public final LinearLayout userinfoRightLl2;

  @NonNull
  public final ImageView videoPlayBigImage;

  @NonNull
  public final VideoController videoSeek;

  @NonNull
  public final ImageView yugaoBg;

  @Bindable
  protected LiveRoomViewModel mViewModel;

  /**
   * Arguments are wired by position: each one lands in the field of the same name. A subclass must
   * pass views in exactly this order, because swapping two same-typed arguments, such as two
   * ImageView or TextView parameters, compiles but binds the wrong views. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityLiveDeliveryRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView anmLotteryView, ImageButton anmPraiseView,
      ImageButton attationBtn, ConstraintLayout bottomContainer, LinearLayout btmAct,
      LinearLayout btmEiteLl, ImageButton btnLiveRoomBooster, RelativeLayout btnLiveRoomBoosterRl,
      ImageButton btnLiveRoomIntro, ImageButton btnLiveRoomWxgroup, ImageView clearHint,
      ClearScreenLayout clearLayout, ImageView clearLayoutBg, TextView commodityPrice,
      TextView currentOnlineCount, QMUIRoundRelativeLayout floatCommodity, ImageView floatingImg,
      ImageView floatingImg2, ImageView fullBackBtn, ImageView fullImage, ImageButton giftBtn,
      FrameLayout giftContainer, RelativeLayout hongbaoyuRl, TextView hongbaoyuTime,
      QMUIRadiusImageView2 icLauncher, ImageView imagePlayback, ImageView imageTv,
      LinearLayout inputMessageLl, LiveShopInteractionBottomView interactionBottomView,
      QMUIRadiusImageView ivHead, QMUIRadiusImageView2 ivLiveEndHead,
      QMUIRadiusImageView ivShopImg, ImageView landErrorBlurImgV,
      QMUIRoundButton landErrorChangeBtn, QMUIRoundButton landErrorRefreshBtn,
      RelativeLayout landPlayErrorRl, RelativeLayout liveControllLl, ImageButton liveEndBack,
      ImageView liveEndBg, QMUILinearLayout liveEndBtn, TextView liveEndHein,
      RelativeLayout liveEndLayout, TextView liveEndTime, TextView liveRoomCount,
      QMUILinearLayout liveRoomCountLL, QMUILinearLayout liveRoomCountLL2, ImageView loadingBgImg,
      FrameLayout lottieContainer, LinearLayout lottieContainerBottom,
      LottieAnimationView luckBagAnimationV, IjkVideoView mainVideo, EditText messageEt,
      RecyclerView messageRecycler, LinearLayout noticeLayout, QMUIRoundButton portErrorChangeBtn,
      QMUIRoundButton portErrorRefreshBtn, RelativeLayout portPlayErrorRl, PraiseBubble praiseBubble,
      TextView praiseNum, PraiseViewAnimator praiseViewAnimator, RecyclerView quickWords,
      ImageButton redpacketBtn, ImageView redpacketImgV, LiveScrollTextView scrollNotice,
      View seekInsteadView, TextView sendBtn, TextView shopImg, RelativeLayout topContainer,
      TextView topContentTextV, QMUILinearLayout topMsgLl, TextView topNameTextV,
      TextView tvCenterNotice, TextView tvName, TextView tvShopName, ImageView userAttationBtn,
      QMUILinearLayout userInfo, LinearLayout userinfoLL, LinearLayout userinfoRightLl1,
      LinearLayout userinfoRightLl2, ImageView videoPlayBigImage, VideoController videoSeek,
      ImageView yugaoBg) {
    // Java requires the base constructor to run first, so the root view, component and field count
    // are recorded before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once in this constructor; leaving one out is a
    // compile error.
    this.anmLotteryView = anmLotteryView;
    this.anmPraiseView = anmPraiseView;
    this.attationBtn = attationBtn;
    this.bottomContainer = bottomContainer;
    this.btmAct = btmAct;
    this.btmEiteLl = btmEiteLl;
    this.btnLiveRoomBooster = btnLiveRoomBooster;
    this.btnLiveRoomBoosterRl = btnLiveRoomBoosterRl;
    this.btnLiveRoomIntro = btnLiveRoomIntro;
    this.btnLiveRoomWxgroup = btnLiveRoomWxgroup;
    this.clearHint = clearHint;
    this.clearLayout = clearLayout;
    this.clearLayoutBg = clearLayoutBg;
    this.commodityPrice = commodityPrice;
    this.currentOnlineCount = currentOnlineCount;
    this.floatCommodity = floatCommodity;
    this.floatingImg = floatingImg;
    this.floatingImg2 = floatingImg2;
    this.fullBackBtn = fullBackBtn;
    this.fullImage = fullImage;
    this.giftBtn = giftBtn;
    this.giftContainer = giftContainer;
    this.hongbaoyuRl = hongbaoyuRl;
    this.hongbaoyuTime = hongbaoyuTime;
    this.icLauncher = icLauncher;
    this.imagePlayback = imagePlayback;
    this.imageTv = imageTv;
    this.inputMessageLl = inputMessageLl;
    this.interactionBottomView = interactionBottomView;
    this.ivHead = ivHead;
    this.ivLiveEndHead = ivLiveEndHead;
    this.ivShopImg = ivShopImg;
    this.landErrorBlurImgV = landErrorBlurImgV;
    this.landErrorChangeBtn = landErrorChangeBtn;
    this.landErrorRefreshBtn = landErrorRefreshBtn;
    this.landPlayErrorRl = landPlayErrorRl;
    this.liveControllLl = liveControllLl;
    this.liveEndBack = liveEndBack;
    this.liveEndBg = liveEndBg;
    this.liveEndBtn = liveEndBtn;
    this.liveEndHein = liveEndHein;
    this.liveEndLayout = liveEndLayout;
    this.liveEndTime = liveEndTime;
    this.liveRoomCount = liveRoomCount;
    this.liveRoomCountLL = liveRoomCountLL;
    this.liveRoomCountLL2 = liveRoomCountLL2;
    this.loadingBgImg = loadingBgImg;
    this.lottieContainer = lottieContainer;
    this.lottieContainerBottom = lottieContainerBottom;
    this.luckBagAnimationV = luckBagAnimationV;
    this.mainVideo = mainVideo;
    this.messageEt = messageEt;
    this.messageRecycler = messageRecycler;
    this.noticeLayout = noticeLayout;
    this.portErrorChangeBtn = portErrorChangeBtn;
    this.portErrorRefreshBtn = portErrorRefreshBtn;
    this.portPlayErrorRl = portPlayErrorRl;
    this.praiseBubble = praiseBubble;
    this.praiseNum = praiseNum;
    this.praiseViewAnimator = praiseViewAnimator;
    this.quickWords = quickWords;
    this.redpacketBtn = redpacketBtn;
    this.redpacketImgV = redpacketImgV;
    this.scrollNotice = scrollNotice;
    this.seekInsteadView = seekInsteadView;
    this.sendBtn = sendBtn;
    this.shopImg = shopImg;
    this.topContainer = topContainer;
    this.topContentTextV = topContentTextV;
    this.topMsgLl = topMsgLl;
    this.topNameTextV = topNameTextV;
    this.tvCenterNotice = tvCenterNotice;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.userAttationBtn = userAttationBtn;
    this.userInfo = userInfo;
    this.userinfoLL = userinfoLL;
    this.userinfoRightLl1 = userinfoRightLl1;
    this.userinfoRightLl2 = userinfoRightLl2;
    this.videoPlayBigImage = videoPlayBigImage;
    this.videoSeek = videoSeek;
    this.yugaoBg = yugaoBg;
  }

  public abstract void setViewModel(@Nullable LiveRoomViewModel viewModel);

  /**
   * Reads mViewModel directly, with no lookup or fallback. Callers must handle null, which Java
   * gives the field until something assigns it.
   */
  @Nullable
  public LiveRoomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component so call sites need not supply one. With inflate(inflater, parent,
   * false), layout params are resolved against parent but the caller adds getRoot() itself; with
   * true, LayoutInflater attaches the root to parent at once.
   */
  @NonNull
  public static ActivityLiveDeliveryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for passing an explicit binding component. inflateInternal inflates
   * R.layout.activity_live_delivery_room into root as attachToRoot directs, and the type argument
   * fixes the return type to this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveDeliveryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveDeliveryRoomBinding>inflateInternal(inflater, R.layout.activity_live_delivery_room, root, attachToRoot, component);
  }

  /**
   * Form suited to an activity: there is no parent, so the caller shows the result by handing
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivityLiveDeliveryRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDeliveryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attach to false, so the returned hierarchy is detached and its
    // root has no container params.
    return ViewDataBinding.<ActivityLiveDeliveryRoomBinding>inflateInternal(inflater, R.layout.activity_live_delivery_room, null, false, component);
  }

  /**
   * For a view already inflated from activity_live_delivery_room. The view passed must be that
   * layout's root so the binding can map its children.
   */
  public static ActivityLiveDeliveryRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveDeliveryRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ActivityLiveDeliveryRoomBinding)bind(component, view, R.layout.activity_live_delivery_room);
  }
}
