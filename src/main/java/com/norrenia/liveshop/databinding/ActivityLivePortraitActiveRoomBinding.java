/*
 * Holds typed references to the views of the activity_live_portrait_active_room layout and, like
 * ActivityLiveDeliveryRoomBinding, binds a LiveRoomViewModel, so one model type can drive either
 * screen. The static inflate and bind overloads create or wrap the layout and return a concrete
 * subclass, which hands every view to the protected constructor and implements setViewModel. The
 * field set is smaller than the delivery room binding's: fields such as btnLiveRoomIntro,
 * praiseViewAnimator and commodityPrice exist only there. Shared names do not always share types:
 * anmPraiseView, userAttationBtn and userInfo differ.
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
import com.norrenia.liveshop.ui.widget.VideoController;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

/**
 * Abstract; instances come only from the inflate and bind factories, and view access goes through
 * the public final fields.
 */
public abstract class ActivityLivePortraitActiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anmLotteryView;

  /**
   * A LottieAnimationView here, unlike the ImageButton of the same name in the delivery room
   * binding. Lottie playback calls are valid only through this binding.
   */
  @NonNull
  public final LottieAnimationView anmPraiseView;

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
  public final ImageButton btnLiveRoomWxgroup;

  @NonNull
  public final ImageView clearHint;

  @NonNull
  public final ClearScreenLayout clearLayout;

  @NonNull
  public final ImageView clearLayoutBg;

  @NonNull
  public final QMUIRoundRelativeLayout floatCommodity;

  @NonNull
  public final ImageView fullBackBtn;

  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final ImageButton giftBtn;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ImageView imagePlayback;

  @NonNull
  public final ImageView imageTv;

  @NonNull
  public final LiveShopInteractionBottomView interactionBottomView;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final QMUIRadiusImageView2 ivLiveEndHead;

  @NonNull
  public final QMUIRadiusImageView ivShopImg;

  @NonNull
  public final RelativeLayout liveControllLl;

  @NonNull
  public final ImageButton liveEndBack;

  @NonNull
  public final ImageView liveEndBg;

  @NonNull
  public final TextView liveEndHein;

  @NonNull
  public final FrameLayout lottieContainer;

  /**
   * The IjkVideoView player; the final field keeps the same player instance for the binding's
   * whole life.
   */
  @NonNull
  public final IjkVideoView mainVideo;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final RecyclerView messageRecycler;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final PraiseBubble praiseBubble;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final RecyclerView quickWords;

  @NonNull
  public final ImageButton redpacketBtn;

  /**
   * rlHead has no counterpart in ActivityLiveDeliveryRoomBinding, so code that touches it cannot
   * be shared with that binding.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LiveScrollTextView scrollNotice;

  @NonNull
  public final View seekInsteadView;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvCenterNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  /**
   * An ImageButton here against an ImageView in the delivery room binding; ImageView is the type
   * both accept.
   */
  @NonNull
  public final ImageButton userAttationBtn;

  /**
   * A RelativeLayout here but a QMUILinearLayout in the delivery room binding, so only ViewGroup
   * members are common.
   */
  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final ImageView videoPlayBigImage;

  @NonNull
  public final VideoController videoSeek;

  @NonNull
  public final ImageView yugaoBg;

  @Bindable
  protected LiveRoomViewModel mViewModel;

  /**
   * Positional: each argument is stored in the field of the same name, so a subclass must keep
   * this exact order. Two same-typed views swapped would compile but bind wrongly.
   */
  protected ActivityLivePortraitActiveRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView anmLotteryView,
      LottieAnimationView anmPraiseView, ImageButton attationBtn, ConstraintLayout bottomContainer,
      LinearLayout btmAct, LinearLayout btmEiteLl, ImageButton btnLiveRoomBooster,
      ImageButton btnLiveRoomWxgroup, ImageView clearHint, ClearScreenLayout clearLayout,
      ImageView clearLayoutBg, QMUIRoundRelativeLayout floatCommodity, ImageView fullBackBtn,
      ImageView fullImage, ImageButton giftBtn, FrameLayout giftContainer, ImageView imagePlayback,
      ImageView imageTv, LiveShopInteractionBottomView interactionBottomView,
      QMUIRadiusImageView ivHead, QMUIRadiusImageView2 ivLiveEndHead,
      QMUIRadiusImageView ivShopImg, RelativeLayout liveControllLl, ImageButton liveEndBack,
      ImageView liveEndBg, TextView liveEndHein, FrameLayout lottieContainer, IjkVideoView mainVideo,
      EditText messageEt, RecyclerView messageRecycler, LinearLayout noticeLayout,
      PraiseBubble praiseBubble, TextView praiseNum, RecyclerView quickWords,
      ImageButton redpacketBtn, RelativeLayout rlHead, LiveScrollTextView scrollNotice,
      View seekInsteadView, TextView sendBtn, RelativeLayout topContainer,
      TextView tvCenterNotice, TextView tvName, TextView tvShopName, ImageButton userAttationBtn,
      RelativeLayout userInfo, ImageView videoPlayBigImage, VideoController videoSeek,
      ImageView yugaoBg) {
    // The base constructor must come first in Java; it records the root, component and
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.anmLotteryView = anmLotteryView;
    this.anmPraiseView = anmPraiseView;
    this.attationBtn = attationBtn;
    this.bottomContainer = bottomContainer;
    this.btmAct = btmAct;
    this.btmEiteLl = btmEiteLl;
    this.btnLiveRoomBooster = btnLiveRoomBooster;
    this.btnLiveRoomWxgroup = btnLiveRoomWxgroup;
    this.clearHint = clearHint;
    this.clearLayout = clearLayout;
    this.clearLayoutBg = clearLayoutBg;
    this.floatCommodity = floatCommodity;
    this.fullBackBtn = fullBackBtn;
    this.fullImage = fullImage;
    this.giftBtn = giftBtn;
    this.giftContainer = giftContainer;
    this.imagePlayback = imagePlayback;
    this.imageTv = imageTv;
    this.interactionBottomView = interactionBottomView;
    this.ivHead = ivHead;
    this.ivLiveEndHead = ivLiveEndHead;
    this.ivShopImg = ivShopImg;
    this.liveControllLl = liveControllLl;
    this.liveEndBack = liveEndBack;
    this.liveEndBg = liveEndBg;
    this.liveEndHein = liveEndHein;
    this.lottieContainer = lottieContainer;
    this.mainVideo = mainVideo;
    this.messageEt = messageEt;
    this.messageRecycler = messageRecycler;
    this.noticeLayout = noticeLayout;
    this.praiseBubble = praiseBubble;
    this.praiseNum = praiseNum;
    this.quickWords = quickWords;
    this.redpacketBtn = redpacketBtn;
    this.rlHead = rlHead;
    this.scrollNotice = scrollNotice;
    this.seekInsteadView = seekInsteadView;
    this.sendBtn = sendBtn;
    this.topContainer = topContainer;
    this.tvCenterNotice = tvCenterNotice;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.userAttationBtn = userAttationBtn;
    this.userInfo = userInfo;
    this.videoPlayBigImage = videoPlayBigImage;
    this.videoSeek = videoSeek;
    this.yugaoBg = yugaoBg;
  }

  /**
   * The concrete subclass implements this. Null is an accepted argument per the annotation.
   */
  public abstract void setViewModel(@Nullable LiveRoomViewModel viewModel);

  /**
   * Returns the stored field as is, which is null if no model was ever assigned.
   */
  @Nullable
  public LiveRoomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component. The attachToRoot flag decides whether LayoutInflater adds the
   * new root to root immediately or leaves that to the caller.
   */
  @NonNull
  public static ActivityLivePortraitActiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component. inflateInternal inflates
   * R.layout.activity_live_portrait_active_room and types the result by its type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityLivePortraitActiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePortraitActiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_portrait_active_room, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller shows the result by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityLivePortraitActiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePortraitActiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false yields a detached hierarchy.
    return ViewDataBinding.<ActivityLivePortraitActiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_portrait_active_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_live_portrait_active_room; the view passed must be
   * that layout's root.
   */
  public static ActivityLivePortraitActiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePortraitActiveRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result, which is looked up by this layout id.
    return (ActivityLivePortraitActiveRoomBinding)bind(component, view, R.layout.activity_live_portrait_active_room);
  }
}
