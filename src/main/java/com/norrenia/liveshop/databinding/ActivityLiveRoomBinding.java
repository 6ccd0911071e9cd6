/*
 * Holds typed references to the views of the live room screen layout plus a slot for an observable
 * view model, built on the data binding library's ViewDataBinding. Callers get an instance through
 * a static inflate method, which inflates R.layout.activity_live_room, or through bind, which
 * wraps a view already inflated from that layout. Both paths go through ViewDataBinding and hand
 * back a concrete subclass, since this class is abstract. The view fields are set once in the
 * protected constructor and never change, while the view model sits in mViewModel and is supplied
 * through the abstract setViewModel.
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
import com.norrenia.liveshop.ui.widget.PraiseBubble;
import com.norrenia.liveshop.ui.widget.VideoController;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anmLotteryView;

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
  public final TextView commodityPrice;

  @NonNull
  public final QMUIRoundRelativeLayout floatCommodity;

  @NonNull
  public final ImageButton giftBtn;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ImageView imagePlayback;

  @NonNull
  public final ImageView imageTv;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final QMUIRadiusImageView2 ivLiveEndHead;

  @NonNull
  public final QMUIRadiusImageView ivShopImg;

  @NonNull
  public final ImageButton liveEndBack;

  @NonNull
  public final ImageView liveEndBg;

  @NonNull
  public final TextView liveEndHein;

  @NonNull
  public final FrameLayout lottieContainer;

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

  @NonNull
  public final ImageView redpacketImgV;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LiveScrollTextView scrollNotice;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView shopImg;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvCenterNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ImageButton userAttationBtn;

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

  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView anmLotteryView, LottieAnimationView anmPraiseView,
      ImageButton attationBtn, ConstraintLayout bottomContainer, LinearLayout btmAct,
      LinearLayout btmEiteLl, ImageButton btnLiveRoomBooster, ImageButton btnLiveRoomWxgroup,
      ImageView clearHint, ClearScreenLayout clearLayout, ImageView clearLayoutBg,
      TextView commodityPrice, QMUIRoundRelativeLayout floatCommodity, ImageButton giftBtn,
      FrameLayout giftContainer, ImageView imagePlayback, ImageView imageTv,
      QMUIRadiusImageView ivHead, QMUIRadiusImageView2 ivLiveEndHead,
      QMUIRadiusImageView ivShopImg, ImageButton liveEndBack, ImageView liveEndBg,
      TextView liveEndHein, FrameLayout lottieContainer, IjkVideoView mainVideo, EditText messageEt,
      RecyclerView messageRecycler, LinearLayout noticeLayout, PraiseBubble praiseBubble,
      TextView praiseNum, RecyclerView quickWords, ImageButton redpacketBtn,
      ImageView redpacketImgV, RelativeLayout rlHead, LiveScrollTextView scrollNotice,
      TextView sendBtn, TextView shopImg, RelativeLayout topContainer, TextView tvCenterNotice,
      TextView tvName, TextView tvShopName, ImageButton userAttationBtn, RelativeLayout userInfo,
      ImageView videoPlayBigImage, VideoController videoSeek, ImageView yugaoBg) {
    // The superclass must be initialised first with the binding component, the root view and the
    // number of locally observed fields; the assignments that follow only copy references and do
    // no lookup.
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
    this.commodityPrice = commodityPrice;
    this.floatCommodity = floatCommodity;
    this.giftBtn = giftBtn;
    this.giftContainer = giftContainer;
    this.imagePlayback = imagePlayback;
    this.imageTv = imageTv;
    this.ivHead = ivHead;
    this.ivLiveEndHead = ivLiveEndHead;
    this.ivShopImg = ivShopImg;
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
    this.redpacketImgV = redpacketImgV;
    this.rlHead = rlHead;
    this.scrollNotice = scrollNotice;
    this.sendBtn = sendBtn;
    this.shopImg = shopImg;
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
   * Abstract because storing the model and refreshing the bound expressions is left to the
   * concrete subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable LiveRoomViewModel viewModel);

  @Nullable
  public LiveRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one; the overload that
    // takes a component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_live_room under root, attaches it only when
    // attachToRoot is true, and returns the binding built for the inflated view.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view that goes through the deprecated overload below with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated layout is neither attached nor given layout
    // params from a parent; the caller has to add the root view somewhere itself.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
  }

  public static ActivityLiveRoomBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_live_room, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind gets the layout id so it can build the binding for that layout; the
    // result is then cast to this type.
    return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
  }
}
