/*
 * Binds one LiveRoomViewModel to a live-room screen of 96 views. The constructor collects the
 * views from the inflated root, and executeBindings copies view-model values into them and
 * attaches click commands. Every observable field that the binding reads is registered under a
 * local id from 0 to 23. When one of them fires, onFieldChange sets bit 1<<id in mDirtyFlags and a
 * rebind is requested. Bit 0x1000000 marks a new view model and bit 0x2000000 marks the first
 * pass, and either one forces every block to re-read. One inverse listener copies text typed into
 * messageEt back into viewModel.etMessageText, which closes the two-way loop for the message box.
 */
package com.norrenia.liveshop.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norrenia.core.global_config.app_config.BuildApkCheckManager;
import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.core.binding.command.BindingCommand;
import com.norrenia.liveshop.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.norrenia.liveshop.core.binding.viewadapter.textview.TextViewAdapter;
import com.norrenia.liveshop.core.binding.viewadapter.view.ViewAdapter;
import com.norrenia.liveshop.core.utils.StringConvert;
import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;
import com.norrenia.liveshop.ui.binding.interactionBottomView.BottomViewAdapter;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.liveshop.ui.viewmodel.QuickWordsItemViewModel;
import com.norrenia.liveshop.ui.widget.ClearScreenLayout;
import com.norrenia.liveshop.ui.widget.LiveScrollTextView;
import com.norrenia.liveshop.ui.widget.LiveShopInteractionBottomView;
import com.norrenia.liveshop.ui.widget.PraiseBubble;
import com.norrenia.liveshop.ui.widget.PraiseViewAnimator;
import com.norrenia.liveshop.ui.widget.VideoController;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Holds the view references and dirty-flag state for the binding declared by
 * ActivityLiveDeliveryRoomBinding. Most views go to the superclass through its constructor. This
 * class keeps only the views it reaches by slot index, as the mboundView fields.
 */
public class ActivityLiveDeliveryRoomBindingImpl extends ActivityLiveDeliveryRoomBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots 57 to 95 of the bindings array. None of these slots is
     * touched in executeBindings; they are only handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put below pairs an id with a slot number. mapBindings places the found view at that
        // slot, so every number here must match the cast of the same index in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.praiseViewAnimator, 57);
        sViewsWithIds.put(R.id.clearLayoutBg, 58);
        sViewsWithIds.put(R.id.loading_bg_img, 59);
        sViewsWithIds.put(R.id.port_play_error_rl, 60);
        sViewsWithIds.put(R.id.port_error_refresh_btn, 61);
        sViewsWithIds.put(R.id.port_error_change_btn, 62);
        sViewsWithIds.put(R.id.land_play_error_rl, 63);
        sViewsWithIds.put(R.id.land_error_blur_imgV, 64);
        sViewsWithIds.put(R.id.land_error_refresh_btn, 65);
        sViewsWithIds.put(R.id.land_error_change_btn, 66);
        sViewsWithIds.put(R.id.full_image, 67);
        sViewsWithIds.put(R.id.full_back_btn, 68);
        sViewsWithIds.put(R.id.live_controll_ll, 69);
        sViewsWithIds.put(R.id.userinfoLL, 70);
        sViewsWithIds.put(R.id.userInfo, 71);
        sViewsWithIds.put(R.id.liveRoomCountLL, 72);
        sViewsWithIds.put(R.id.liveRoomCount, 73);
        sViewsWithIds.put(R.id.floatingImg2, 74);
        sViewsWithIds.put(R.id.current_online_count, 75);
        sViewsWithIds.put(R.id.floatingImg, 76);
        sViewsWithIds.put(R.id.top_container, 77);
        sViewsWithIds.put(R.id.btn_live_room_booster_rl, 78);
        sViewsWithIds.put(R.id.noticeLayout, 79);
        sViewsWithIds.put(R.id.scrollNotice, 80);
        sViewsWithIds.put(R.id.luck_bag_animationV, 81);
        sViewsWithIds.put(R.id.top_msg_ll, 82);
        sViewsWithIds.put(R.id.top_name_textV, 83);
        sViewsWithIds.put(R.id.top_content_textV, 84);
        sViewsWithIds.put(R.id.hongbaoyu_time, 85);
        sViewsWithIds.put(R.id.gift_container, 86);
        sViewsWithIds.put(R.id.bottom_container, 87);
        sViewsWithIds.put(R.id.input_message_ll, 88);
        sViewsWithIds.put(R.id.praiseBubble, 89);
        sViewsWithIds.put(R.id.btmEiteLl, 90);
        sViewsWithIds.put(R.id.live_end_hein, 91);
        sViewsWithIds.put(R.id.lottie_container_bottom, 92);
        sViewsWithIds.put(R.id.lottie_container, 93);
        sViewsWithIds.put(R.id.live_end_layout, 94);
        sViewsWithIds.put(R.id.live_end_time, 95);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Each mboundView number is the view's slot in the bindings array, so mboundView14 is
     * bindings[14]. These views carry bindings in executeBindings but are not passed to the
     * superclass.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView41;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.TextView mboundView51;
    @NonNull
    private final android.widget.TextView mboundView55;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener messageEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever messageEt's text changes. It reads the current text and stores it into
        // viewModel.etMessageText only when both the view model and that field exist; if either is
        // null the edit is dropped without error. The store notifies local id 10, so the next pass
        // refreshes the character counter in mboundView46.
        @Override
        public void onChange() {
            // Inverse of viewModel.etMessageText.get()
            //         is viewModel.etMessageText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(messageEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etMessageText != null
            boolean viewModelEtMessageTextJavaLangObjectNull = false;
            // viewModel.etMessageText
            androidx.databinding.ObservableField<java.lang.String> viewModelEtMessageText = null;
            // viewModel
            LiveRoomViewModel viewModel = mViewModel;

            // The null checks run on the local copy, so a setViewModel call arriving mid-callback
            // cannot turn a checked non-null model into null before it is used.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEtMessageText = viewModel.etMessageText;

                viewModelEtMessageTextJavaLangObjectNull = (viewModelEtMessageText) != (null);
                if (viewModelEtMessageTextJavaLangObjectNull) {

                    // The next pass pushes this same string back into messageEt.
                    // TextViewBindingAdapter.setText leaves a view alone when the text has not
                    // changed, which stops this write-back from looping or moving the cursor.
                    viewModelEtMessageText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The all-ones start value never reaches a binding pass, because the constructor calls
     * invalidateAll and overwrites it with 0x2000000. Bits 0 to 23 stand for the registered
     * fields, bit 24 for the view model and bit 25 for the first pass; the comment block at the
     * end of the class lists them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Cleared together with mDirtyFlags in invalidateAll and executeBindings and checked by
     * hasPendingBindings. No code in this class sets any bit in it.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Collects the 96 views under root, slots 0 to 95, into an Object array. Views with binding
     * tags are found by tag and the others through sViewsWithIds; the array is then passed to the
     * private constructor.
     */
    public ActivityLiveDeliveryRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and casts each slot to its view type. A layout change that moves a
     * view to another slot must be reflected both in these casts and in sViewsWithIds.
     */
    private ActivityLiveDeliveryRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 sizes the superclass's table of field listeners for local ids 0 to 23, the ids
        // used by updateRegistration below. Registering a new observable would need a new id and a
        // larger count.
        super(bindingComponent, root, 24
            , (LottieAnimationView) bindings[24]
            , (ImageButton) bindings[42]
            , (ImageButton) bindings[8]
            , (ConstraintLayout) bindings[87]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[90]
            , (ImageButton) bindings[20]
            , (RelativeLayout) bindings[78]
            , (ImageButton) bindings[22]
            , (ImageButton) bindings[21]
            , (ImageView) bindings[25]
            , (ClearScreenLayout) bindings[0]
            , (ImageView) bindings[58]
            , (TextView) bindings[34]
            , (TextView) bindings[75]
            , (QMUIRoundRelativeLayout) bindings[31]
            , (ImageView) bindings[76]
            , (ImageView) bindings[74]
            , (ImageView) bindings[68]
            , (ImageView) bindings[67]
            , (ImageButton) bindings[39]
            , (FrameLayout) bindings[86]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[85]
            , (QMUIRadiusImageView2) bindings[54]
            , (ImageView) bindings[23]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[88]
            , (LiveShopInteractionBottomView) bindings[28]
            , (QMUIRadiusImageView) bindings[9]
            , (QMUIRadiusImageView2) bindings[49]
            , (QMUIRadiusImageView) bindings[32]
            , (ImageView) bindings[64]
            , (QMUIRoundButton) bindings[66]
            , (QMUIRoundButton) bindings[65]
            , (RelativeLayout) bindings[63]
            , (RelativeLayout) bindings[69]
            , (ImageButton) bindings[52]
            , (ImageView) bindings[48]
            , (QMUILinearLayout) bindings[56]
            , (TextView) bindings[91]
            , (RelativeLayout) bindings[94]
            , (TextView) bindings[95]
            , (TextView) bindings[73]
            , (QMUILinearLayout) bindings[72]
            , (QMUILinearLayout) bindings[17]
            , (ImageView) bindings[59]
            , (FrameLayout) bindings[93]
            , (LinearLayout) bindings[92]
            , (LottieAnimationView) bindings[81]
            , (IjkVideoView) bindings[1]
            , (EditText) bindings[45]
            , (RecyclerView) bindings[30]
            , (LinearLayout) bindings[79]
            , (QMUIRoundButton) bindings[62]
            , (QMUIRoundButton) bindings[61]
            , (RelativeLayout) bindings[60]
            , (PraiseBubble) bindings[89]
            , (TextView) bindings[43]
            , (PraiseViewAnimator) bindings[57]
            , (RecyclerView) bindings[44]
            , (ImageButton) bindings[40]
            , (ImageView) bindings[27]
            , (LiveScrollTextView) bindings[80]
            , (View) bindings[3]
            , (TextView) bindings[47]
            , (TextView) bindings[37]
            , (RelativeLayout) bindings[77]
            , (TextView) bindings[84]
            , (QMUILinearLayout) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[29]
            , (TextView) bindings[10]
            , (TextView) bindings[33]
            , (ImageView) bindings[12]
            , (QMUILinearLayout) bindings[71]
            , (LinearLayout) bindings[70]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[53]
            , (VideoController) bindings[2]
            , (ImageView) bindings[5]
            );
        // Tags on bound views held the markers that mapBindings used to find them. Each tag is
        // reset to null once the view is captured, so the marker does not stay on the view.
        this.anmLotteryView.setTag(null);
        this.anmPraiseView.setTag(null);
        this.attationBtn.setTag(null);
        this.btmAct.setTag(null);
        this.btnLiveRoomBooster.setTag(null);
        this.btnLiveRoomIntro.setTag(null);
        this.btnLiveRoomWxgroup.setTag(null);
        this.clearHint.setTag(null);
        this.clearLayout.setTag(null);
        this.commodityPrice.setTag(null);
        this.floatCommodity.setTag(null);
        this.giftBtn.setTag(null);
        this.hongbaoyuRl.setTag(null);
        this.icLauncher.setTag(null);
        this.imagePlayback.setTag(null);
        this.imageTv.setTag(null);
        this.interactionBottomView.setTag(null);
        this.ivHead.setTag(null);
        this.ivLiveEndHead.setTag(null);
        this.ivShopImg.setTag(null);
        this.liveEndBack.setTag(null);
        this.liveEndBg.setTag(null);
        this.liveEndBtn.setTag(null);
        this.liveRoomCountLL2.setTag(null);
        this.mainVideo.setTag(null);
        // The unnamed bound views are pulled from their slots here, one field per slot, and get
        // the same tag reset.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (android.widget.ImageButton) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.messageEt.setTag(null);
        this.messageRecycler.setTag(null);
        this.praiseNum.setTag(null);
        this.quickWords.setTag(null);
        this.redpacketBtn.setTag(null);
        this.redpacketImgV.setTag(null);
        this.seekInsteadView.setTag(null);
        this.sendBtn.setTag(null);
        this.shopImg.setTag(null);
        this.tvCenterNotice.setTag(null);
        this.tvName.setTag(null);
        this.tvShopName.setTag(null);
        this.userAttationBtn.setTag(null);
        this.userinfoRightLl1.setTag(null);
        this.userinfoRightLl2.setTag(null);
        this.videoPlayBigImage.setTag(null);
        this.videoSeek.setTag(null);
        this.yugaoBg.setTag(null);
        // Records this binding on the root view so that library lookups from the root can find it.
        setRootTag(root);
        // Schedules the first full bind. Without this call the views would keep their layout
        // defaults until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag words are shared with onFieldChange and executeBindings, which may run on
        // different threads, so every access uses this instance's lock.
        synchronized(this) {
                // Only the first-pass bit is needed. Every block in executeBindings also tests
                // 0x3000000, so this single bit makes the next pass read all fields and run the
                // one-time setup. Any stale field bits are discarded.
                mDirtyFlags = 0x2000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Requests a pass instead of binding at once, so several invalidations before the next
        // frame collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either flag word is non-zero, read under the same lock the
        // writers use. For example, a field change that set 0x400 but has not yet been bound
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel. Any other id leaves the binding untouched and returns false,
        // so a caller can tell the variable is not part of this layout. A value of the wrong type
        // fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveRoomViewModel ViewModel) {
        // The reference is stored before the bit is raised, so any pass triggered by this call
        // sees the new model. Passing null is allowed: the next pass finds every field null, binds
        // default values, sets every click command to null and drops the field listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000000 is part of every block mask in executeBindings. A new model therefore
            // re-reads every field and re-registers listeners, moving them off the old model's
            // fields.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of the binding itself that its variable changed; the views are refreshed
        // separately by the rebind below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration. Ids 0 to 23 map one-to-one to
        // dirty bits 1<<id, so id 4 sets 0x10 and id 22 sets 0x400000. An id outside this range
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCenterNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCommodityPriceDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowWxgroup((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommodity((androidx.databinding.ObservableField<com.norrenia.liveshop.entity.eshop.CommodityDetailsBean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageObservableList((androidx.databinding.ObservableList<com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelCommodityIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCenterNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBigPlayImageVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowSendGift((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelEtMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLickCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelPreviewCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowIntro((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowClearHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelIsSubscription((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelIsShowChat((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelPlayAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsShowBooster((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelQuickWordsObservableList((androidx.databinding.ObservableList<com.norrenia.liveshop.ui.viewmodel.QuickWordsItemViewModel>) object, fieldId);
            case 20 :
                return onChangeViewModelCommodityNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelVideoSeekSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean>) object, fieldId);
            case 23 :
                return onChangeViewModelIsShowRedPacketLottery((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the whole field reports a change (fieldId BR._all) and returns true
     * so a rebind is scheduled. A notification for any other field id returns false and sets
     * nothing. Every handler below has this shape with its own bit.
     */
    private boolean onChangeViewModelIsShowCenterNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowCenterNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers the price drawable held inside the current commodity bean. On its own it
     * re-runs only the drawable-left bind on commodityPrice; the name, price text and cover are
     * left as they are.
     */
    private boolean onChangeViewModelCommodityPriceDrawable(androidx.databinding.ObservableInt ViewModelCommodityPriceDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the visibility and slide animation of btnLiveRoomWxgroup.
     */
    private boolean onChangeViewModelIsShowWxgroup(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWxgroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs the text of mboundView7. A null start time is written as an empty string, so
     * old text is cleared rather than kept.
     */
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the commodity bean and re-binds its name, converted price, cover image and
     * price drawable. It also moves the id 1 listener to the new bean's drawable.
     */
    private boolean onChangeViewModelCommodity(androidx.databinding.ObservableField<com.norrenia.liveshop.entity.eshop.CommodityDetailsBean> ViewModelCommodity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-applies the message list and its item binding to messageRecycler. Any change to
     * the list that the registration reports as BR._all arrives here.
     */
    private boolean onChangeViewModelMessageObservableList(androidx.databinding.ObservableList<com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel> ViewModelMessageObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs the scale-in or scale-out visibility of floatCommodity.
     */
    private boolean onChangeViewModelCommodityIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCommodityIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the text of tvCenterNotice. A null value is shown as an empty string.
     */
    private boolean onChangeViewModelCenterNoticeText(androidx.databinding.ObservableField<java.lang.String> ViewModelCenterNoticeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-runs the visibility of videoPlayBigImage; a null value hides it.
     */
    private boolean onChangeViewModelBigPlayImageVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBigPlayImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-runs the visibility of giftBtn; a null value hides it.
     */
    private boolean onChangeViewModelIsShowSendGift(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSendGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 fires when etMessageText changes, including through the inverse listener above. It
     * refreshes both the counter text in mboundView46 and messageEt itself.
     */
    private boolean onChangeViewModelEtMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelEtMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reformats the count shown in praiseNum. A null count is unboxed to 0 before
     * formatting.
     */
    private boolean onChangeViewModelLickCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLickCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-runs both the visibility and the image of yugaoBg from the preview cover URL.
     */
    private boolean onChangeViewModelPreviewCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPreviewCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-runs the visibility and slide animation of btnLiveRoomIntro.
     */
    private boolean onChangeViewModelIsShowIntro(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-runs the visibility of clearHint; a null value hides it.
     */
    private boolean onChangeViewModelIsShowClearHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowClearHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 swaps the background of attationBtn and the image of userAttationBtn between
     * their subscribed and unsubscribed drawables.
     */
    private boolean onChangeViewModelIsSubscription(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 affects two views. It sets the visibility of mboundView38 and, because the
     * entity block's mask includes this bit, recomputes whether messageRecycler is shown.
     */
    private boolean onChangeViewModelIsShowChat(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-runs the mainVideo bind and the imageTv visibility, both of which depend on
     * the play address.
     */
    private boolean onChangeViewModelPlayAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-runs the visibility and slide animation of btnLiveRoomBooster.
     */
    private boolean onChangeViewModelIsShowBooster(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBooster, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-applies the quick-words list and item binding to the quickWords recycler.
     */
    private boolean onChangeViewModelQuickWordsObservableList(androidx.databinding.ObservableList<com.norrenia.liveshop.ui.viewmodel.QuickWordsItemViewModel> ViewModelQuickWordsObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 refreshes the count text on shopImg; a null count is shown as "0".
     */
    private boolean onChangeViewModelCommodityNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommodityNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 sets seekInsteadView and videoSeek together, so the two always share one
     * visibility.
     */
    private boolean onChangeViewModelVideoSeekSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVideoSeekSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 is the widest trigger. A new entity re-binds the header, the end-of-live views,
     * the visitor count, the state-dependent visibilities, the mainVideo bind and the message list
     * visibility.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 re-runs the visibility of hongbaoyuRl; a null value hides it.
     */
    private boolean onChangeViewModelIsShowRedPacketLottery(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowRedPacketLottery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local snapshot. The stored flags are copied and cleared under the lock, so a
        // field change arriving during the pass sets fresh bits and schedules another pass instead
        // of being lost. Extra local bits above bit 25 are added during the pass to record which
        // branch a value took; they are never written back to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        // viewModel
        LiveRoomViewModel viewModel = mViewModel;
        // placeholder of the anchor head image
        int ivHeadPlaceholder = ((dirtyFlags & 0x3400000L) != 0) ? R.drawable.core_icon_default_avatar : 0;
        java.lang.Boolean viewModelIsShowCenterNoticeGet;
        boolean viewModelIsShowCenterNoticeGetIsNull;
        java.lang.Boolean viewModelIsShowWxgroupGet;
        boolean viewModelIsShowWxgroupGetIsNull;
        java.lang.String viewModelStartTimeGet;
        boolean viewModelStartTimeGetIsNull;
        java.lang.Boolean viewModelCommodityIsVisibleGet;
        boolean viewModelCommodityIsVisibleGetIsNull;
        java.lang.String viewModelCenterNoticeTextGet;
        boolean viewModelCenterNoticeTextGetIsNull;
        java.lang.Boolean viewModelBigPlayImageVisibleGet;
        boolean viewModelBigPlayImageVisibleGetIsNull;
        java.lang.Boolean viewModelIsShowSendGiftGet;
        boolean viewModelIsShowSendGiftGetIsNull;
        java.lang.String viewModelPreviewCoverUrlGet;
        boolean viewModelPreviewCoverUrlGetIsNull;
        java.lang.Boolean viewModelIsShowIntroGet;
        boolean viewModelIsShowIntroGetIsNull;
        java.lang.Boolean viewModelIsShowClearHintGet;
        boolean viewModelIsShowClearHintGetIsNull;
        java.lang.Boolean viewModelIsShowChatGet;
        boolean viewModelIsShowChatGetIsNull;
        java.lang.Boolean viewModelIsShowBoosterGet;
        boolean viewModelIsShowBoosterGetIsNull;
        java.lang.Integer viewModelCommodityNumGet;
        boolean viewModelCommodityNumGetIsNull;
        java.lang.Boolean viewModelVideoSeekSwitchGet;
        boolean viewModelVideoSeekSwitchGetIsNull;
        java.lang.Boolean viewModelIsShowRedPacketLotteryGet;
        boolean viewModelIsShowRedPacketLotteryGetIsNull;
        // viewModel.entity.get()
        LiveInfoDetailBean viewModelEntityGet;
        // viewModel.entity.get().isHorizontalScreen()
        boolean viewModelEntityGetIsHorizontalScreen;
        // viewModel.entity.get().getState() != 1
        boolean viewModelEntityGetStateNotLive;
        // !(viewModel.entity.get().getState() == 1)
        boolean viewModelEntityGetStateNotLive1;
        // viewModel.entity.get().getType() == 4
        boolean viewModelEntityGetTypeShop;
        // viewModel.entity.get().getState() == 1
        boolean viewModelEntityGetStateLive;
        // viewModel.entity.get().getState() == 3
        boolean viewModelEntityGetStatePlayback;
        // viewModel.entity.get().getState()
        int viewModelEntityGetState;
        int anmLotteryViewMarginTop;
        java.lang.String viewModelEntityGetOwnerNickname;
        java.lang.String viewModelEntityGetOwnerAvatarUrl;
        java.lang.String viewModelEntityGetEndDuration;
        java.lang.String visitorCountText;
        java.lang.String viewModelPlayAddressGet;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowChat;
        java.lang.String viewModelCommodityGetCoverUrl;
        java.lang.String viewModelCommodityGetConversionPrice;
        java.lang.String viewModelCommodityGetName;
        int viewModelCommodityGetPriceDrawableGet;
        java.lang.String viewModelEtMessageTextGet;
        java.lang.String messageLengthText;
        java.lang.String lickCountText;
        Drawable attationBtnBackground;
        Drawable userAttationBtnDrawable;
        ItemBinding viewModelQuickWordsItemBinding;
        ObservableList viewModelQuickWordsObservableList;
        ItemBinding viewModelMessageItemBinding;
        ObservableList viewModelMessageObservableList;
        BindingCommand viewModelShareClick;
        BindingCommand viewModelRedpacketClick;
        BindingCommand viewModelShopsClick;
        BindingCommand viewModelLotteryClick;
        BindingCommand viewModelPraiseClick;
        BindingCommand viewModelIntroClick;
        BindingCommand viewModelFloatShopClick;
        BindingCommand viewModelFloatShopDetailClick;
        BindingCommand viewModelSubscriptionClick;
        BindingCommand viewModelSendMessageClick;
        BindingCommand viewModelTopSubscriptionClick;
        BindingCommand viewModelTvMessageClick;
        BindingCommand viewModelCloseClick;
        BindingCommand viewModelWxGroupClick;
        BindingCommand viewModelGiftClick;
        BindingCommand viewModelRedPakcetClick;

        // 0x3ffffffL covers all 26 stored bits. When none is set, every value takes the defaults
        // in the else branch below and, since every apply step tests a dirty bit, no view is
        // touched.
        if ((dirtyFlags & 0x3ffffffL) != 0) {
            // Click commands are read only when the model changed or on the first pass. With a
            // null model they all become null, and the apply step further down then hands null
            // commands to every clickable view.
            if ((dirtyFlags & 0x3000000L) != 0 && viewModel != null) {
                // read viewModel click commands
                viewModelShareClick = viewModel.shareClick;
                viewModelRedpacketClick = viewModel.redpacketClick;
                viewModelShopsClick = viewModel.shopsClick;
                viewModelLotteryClick = viewModel.lotteryClick;
                viewModelPraiseClick = viewModel.praiseClick;
                viewModelIntroClick = viewModel.introClick;
                viewModelFloatShopClick = viewModel.floatShopClick;
                viewModelFloatShopDetailClick = viewModel.floatShopDetailClick;
                viewModelSubscriptionClick = viewModel.subscriptionClick;
                viewModelSendMessageClick = viewModel.sendMessageClick;
                viewModelTopSubscriptionClick = viewModel.topSubscriptionClick;
                viewModelTvMessageClick = viewModel.tvMessageClick;
                viewModelCloseClick = viewModel.closeClick;
                viewModelWxGroupClick = viewModel.wxGroupClick;
                viewModelGiftClick = viewModel.giftClick;
                viewModelRedPakcetClick = viewModel.redPakcetClick;
            }
            else {
                viewModelRedPakcetClick = null;
                viewModelTopSubscriptionClick = null;
                viewModelRedpacketClick = null;
                viewModelShopsClick = null;
                viewModelSubscriptionClick = null;
                viewModelShareClick = null;
                viewModelFloatShopClick = null;
                viewModelFloatShopDetailClick = null;
                viewModelLotteryClick = null;
                viewModelPraiseClick = null;
                viewModelIntroClick = null;
                viewModelSendMessageClick = null;
                viewModelTvMessageClick = null;
                viewModelCloseClick = null;
                viewModelWxGroupClick = null;
                viewModelGiftClick = null;
            }
            // Each field block below does the same steps. It fetches the field (null when the
            // model is null), registers it under its local id so later set calls reach
            // onFieldChange, reads the value, and records null or non-null in a high local bit.
            // Here 0x2000000000000000 means null and 0x1000000000000000 means non-null.
            if ((dirtyFlags & 0x3000001L) != 0) {
                // read viewModel.isShowCenterNotice.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowCenterNotice = null;
                if (viewModel != null) {
                    viewModelIsShowCenterNotice = viewModel.isShowCenterNotice;
                }
                // Registration runs even when the field is null. That removes a listener left on
                // the previous model's field, so an old model can no longer trigger rebinds.
                updateRegistration(0, viewModelIsShowCenterNotice);
                viewModelIsShowCenterNoticeGet = viewModelIsShowCenterNotice != null ? viewModelIsShowCenterNotice.get() : null;
                viewModelIsShowCenterNoticeGetIsNull = (viewModelIsShowCenterNoticeGet) == (null);
                if ((dirtyFlags & 0x3000001L) != 0) {
                    dirtyFlags |= viewModelIsShowCenterNoticeGetIsNull ? 0x2000000000000000L : 0x1000000000000000L;
                }
            }
            else {
                viewModelIsShowCenterNoticeGet = null;
                viewModelIsShowCenterNoticeGetIsNull = false;
            }
            // The item binding and the list are read together, so the adapter bind later always
            // receives a matching pair. Both are null when the model is null.
            if ((dirtyFlags & 0x3080000L) != 0) {
                // read viewModel.quickWordsObservableList
                if (viewModel != null) {
                    viewModelQuickWordsItemBinding = viewModel.quickWordsItemBinding;
                    viewModelQuickWordsObservableList = viewModel.quickWordsObservableList;
                }
                else {
                    viewModelQuickWordsObservableList = null;
                    viewModelQuickWordsItemBinding = null;
                }
                updateRegistration(19, viewModelQuickWordsObservableList);
            }
            else {
                viewModelQuickWordsObservableList = null;
                viewModelQuickWordsItemBinding = null;
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                // read viewModel.isShowWxgroup.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowWxgroup = null;
                if (viewModel != null) {
                    viewModelIsShowWxgroup = viewModel.isShowWxgroup;
                }
                updateRegistration(2, viewModelIsShowWxgroup);
                viewModelIsShowWxgroupGet = viewModelIsShowWxgroup != null ? viewModelIsShowWxgroup.get() : null;
                viewModelIsShowWxgroupGetIsNull = (viewModelIsShowWxgroupGet) == (null);
            }
            else {
                viewModelIsShowWxgroupGet = null;
                viewModelIsShowWxgroupGetIsNull = false;
            }
            // Same pairing for the message list. Its listener at id 5 makes list changes re-run
            // the messageRecycler adapter bind.
            if ((dirtyFlags & 0x3000020L) != 0) {
                // read viewModel.messageObservableList
                if (viewModel != null) {
                    viewModelMessageItemBinding = viewModel.messageItemBinding;
                    viewModelMessageObservableList = viewModel.messageObservableList;
                }
                else {
                    viewModelMessageObservableList = null;
                    viewModelMessageItemBinding = null;
                }
                updateRegistration(5, viewModelMessageObservableList);
            }
            else {
                viewModelMessageObservableList = null;
                viewModelMessageItemBinding = null;
            }
            // Null is recorded as bit 0x80000000 and non-null as 0x40000000. The text step later
            // turns a null start time into an empty string.
            if ((dirtyFlags & 0x3000008L) != 0) {
                // read viewModel.startTime.get()
                androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
                if (viewModel != null) {
                    viewModelStartTime = viewModel.startTime;
                }
                updateRegistration(3, viewModelStartTime);
                viewModelStartTimeGet = viewModelStartTime != null ? viewModelStartTime.get() : null;
                viewModelStartTimeGetIsNull = (viewModelStartTimeGet) == (null);
                if ((dirtyFlags & 0x3000008L) != 0) {
                    dirtyFlags |= viewModelStartTimeGetIsNull ? 0x80000000L : 0x40000000L;
                }
            }
            else {
                viewModelStartTimeGet = null;
                viewModelStartTimeGetIsNull = false;
            }
            // The mask includes bit 0x2, so a drawable-only change also enters here. Name, price
            // and cover are re-read only under 0x3000010, though; on a drawable-only pass they
            // become null but are never applied, because the text and image bind tests the same
            // 0x3000010 mask.
            if ((dirtyFlags & 0x3000012L) != 0) {
                // read viewModel.commodity.get()
                androidx.databinding.ObservableField<CommodityDetailsBean> viewModelCommodity = null;
                if (viewModel != null) {
                    viewModelCommodity = viewModel.commodity;
                }
                updateRegistration(4, viewModelCommodity);
                CommodityDetailsBean viewModelCommodityGet = viewModelCommodity != null ? viewModelCommodity.get() : null;
                if ((dirtyFlags & 0x3000010L) != 0 && viewModelCommodityGet != null) {
                    viewModelCommodityGetCoverUrl = viewModelCommodityGet.getCoverUrl();
                    viewModelCommodityGetConversionPrice = viewModelCommodityGet.getConversionPrice();
                    viewModelCommodityGetName = viewModelCommodityGet.getName();
                }
                else {
                    viewModelCommodityGetCoverUrl = null;
                    viewModelCommodityGetConversionPrice = null;
                    viewModelCommodityGetName = null;
                }
                // read viewModel.commodity.get().getPriceDrawable().get()
                ObservableInt viewModelCommodityGetPriceDrawable = viewModelCommodityGet != null ? viewModelCommodityGet.getPriceDrawable() : null;
                updateRegistration(1, viewModelCommodityGetPriceDrawable);
                viewModelCommodityGetPriceDrawableGet = viewModelCommodityGetPriceDrawable != null ? viewModelCommodityGetPriceDrawable.get() : 0;
            }
            else {
                viewModelCommodityGetCoverUrl = null;
                viewModelCommodityGetConversionPrice = null;
                viewModelCommodityGetName = null;
                viewModelCommodityGetPriceDrawableGet = 0;
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                // read viewModel.commodityIsVisible.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelCommodityIsVisible = null;
                if (viewModel != null) {
                    viewModelCommodityIsVisible = viewModel.commodityIsVisible;
                }
                updateRegistration(6, viewModelCommodityIsVisible);
                viewModelCommodityIsVisibleGet = viewModelCommodityIsVisible != null ? viewModelCommodityIsVisible.get() : null;
                viewModelCommodityIsVisibleGetIsNull = (viewModelCommodityIsVisibleGet) == (null);
                if ((dirtyFlags & 0x3000040L) != 0) {
                    dirtyFlags |= viewModelCommodityIsVisibleGetIsNull ? 0x2000000000L : 0x1000000000L;
                }
            }
            else {
                viewModelCommodityIsVisibleGet = null;
                viewModelCommodityIsVisibleGetIsNull = false;
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                // read viewModel.centerNoticeText.get()
                androidx.databinding.ObservableField<java.lang.String> viewModelCenterNoticeText = null;
                if (viewModel != null) {
                    viewModelCenterNoticeText = viewModel.centerNoticeText;
                }
                updateRegistration(7, viewModelCenterNoticeText);
                viewModelCenterNoticeTextGet = viewModelCenterNoticeText != null ? viewModelCenterNoticeText.get() : null;
                viewModelCenterNoticeTextGetIsNull = (viewModelCenterNoticeTextGet) == (null);
                if ((dirtyFlags & 0x3000080L) != 0) {
                    dirtyFlags |= viewModelCenterNoticeTextGetIsNull ? 0x80000000000L : 0x40000000000L;
                }
            }
            else {
                viewModelCenterNoticeTextGet = null;
                viewModelCenterNoticeTextGetIsNull = false;
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                // read viewModel.bigPlayImageVisible.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelBigPlayImageVisible = null;
                if (viewModel != null) {
                    viewModelBigPlayImageVisible = viewModel.bigPlayImageVisible;
                }
                updateRegistration(8, viewModelBigPlayImageVisible);
                viewModelBigPlayImageVisibleGet = viewModelBigPlayImageVisible != null ? viewModelBigPlayImageVisible.get() : null;
                viewModelBigPlayImageVisibleGetIsNull = (viewModelBigPlayImageVisibleGet) == (null);
                if ((dirtyFlags & 0x3000100L) != 0) {
                    dirtyFlags |= viewModelBigPlayImageVisibleGetIsNull ? 0x8000000000000L : 0x4000000000000L;
                }
            }
            else {
                viewModelBigPlayImageVisibleGet = null;
                viewModelBigPlayImageVisibleGetIsNull = false;
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                // read viewModel.isShowSendGift.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSendGift = null;
                if (viewModel != null) {
                    viewModelIsShowSendGift = viewModel.isShowSendGift;
                }
                updateRegistration(9, viewModelIsShowSendGift);
                viewModelIsShowSendGiftGet = viewModelIsShowSendGift != null ? viewModelIsShowSendGift.get() : null;
                viewModelIsShowSendGiftGetIsNull = (viewModelIsShowSendGiftGet) == (null);
                if ((dirtyFlags & 0x3000200L) != 0) {
                    dirtyFlags |= viewModelIsShowSendGiftGetIsNull ? 0x8000000000000000L : 0x4000000000000000L;
                }
            }
            else {
                viewModelIsShowSendGiftGet = null;
                viewModelIsShowSendGiftGetIsNull = false;
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                // read viewModel.etMessageText.get()
                androidx.databinding.ObservableField<java.lang.String> viewModelEtMessageText = null;
                if (viewModel != null) {
                    viewModelEtMessageText = viewModel.etMessageText;
                }
                updateRegistration(10, viewModelEtMessageText);
                viewModelEtMessageTextGet = viewModelEtMessageText != null ? viewModelEtMessageText.get() : null;
                // A null message counts as length 0. For example, "hello" gives 5 and the counter
                // reads "5/50", while null gives "0/50".
                int viewModelEtMessageTextGetLength = viewModelEtMessageTextGet != null ? viewModelEtMessageTextGet.length() : 0;
                messageLengthText = viewModelEtMessageTextGetLength + "/50";
            }
            else {
                messageLengthText = null;
                viewModelEtMessageTextGet = null;
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                // read viewModel.lickCount.get()
                androidx.databinding.ObservableField<java.lang.Integer> viewModelLickCount = null;
                if (viewModel != null) {
                    viewModelLickCount = viewModel.lickCount;
                }
                updateRegistration(11, viewModelLickCount);
                // safeUnbox turns a null count into 0 before StringConvert.convertFeedUgc formats
                // it, so praiseNum always gets a string.
                lickCountText = StringConvert.convertFeedUgc(ViewDataBinding.safeUnbox(viewModelLickCount != null ? viewModelLickCount.get() : null));
            }
            else {
                lickCountText = null;
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                // read viewModel.previewCoverUrl.get()
                androidx.databinding.ObservableField<java.lang.String> viewModelPreviewCoverUrl = null;
                if (viewModel != null) {
                    viewModelPreviewCoverUrl = viewModel.previewCoverUrl;
                }
                updateRegistration(12, viewModelPreviewCoverUrl);
                viewModelPreviewCoverUrlGet = viewModelPreviewCoverUrl != null ? viewModelPreviewCoverUrl.get() : null;
                viewModelPreviewCoverUrlGetIsNull = (viewModelPreviewCoverUrlGet) == (null);
                if ((dirtyFlags & 0x3001000L) != 0) {
                    // Non-null URLs get bit 0x400000000000, which later gates the empty-string
                    // check. Null URLs get bit 0x800000000000.
                    if (viewModelPreviewCoverUrlGetIsNull) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            else {
                viewModelPreviewCoverUrlGet = null;
                viewModelPreviewCoverUrlGetIsNull = false;
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                // read viewModel.isShowIntro.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowIntro = null;
                if (viewModel != null) {
                    viewModelIsShowIntro = viewModel.isShowIntro;
                }
                updateRegistration(13, viewModelIsShowIntro);
                viewModelIsShowIntroGet = viewModelIsShowIntro != null ? viewModelIsShowIntro.get() : null;
                viewModelIsShowIntroGetIsNull = (viewModelIsShowIntroGet) == (null);
            }
            else {
                viewModelIsShowIntroGet = null;
                viewModelIsShowIntroGetIsNull = false;
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                // read viewModel.isShowClearHint.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowClearHint = null;
                if (viewModel != null) {
                    viewModelIsShowClearHint = viewModel.isShowClearHint;
                }
                updateRegistration(14, viewModelIsShowClearHint);
                viewModelIsShowClearHintGet = viewModelIsShowClearHint != null ? viewModelIsShowClearHint.get() : null;
                viewModelIsShowClearHintGetIsNull = (viewModelIsShowClearHintGet) == (null);
                if ((dirtyFlags & 0x3004000L) != 0) {
                    dirtyFlags |= viewModelIsShowClearHintGetIsNull ? 0x200000000L : 0x100000000L;
                }
            }
            else {
                viewModelIsShowClearHintGet = null;
                viewModelIsShowClearHintGetIsNull = false;
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                // read viewModel.isSubscription.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSubscription = null;
                if (viewModel != null) {
                    viewModelIsSubscription = viewModel.isSubscription;
                }
                updateRegistration(15, viewModelIsSubscription);
                // safeUnbox maps a null subscription flag to false, so a missing value shows the
                // unsubscribed look.
                boolean viewModelIsSubscriptionGet = ViewDataBinding.safeUnbox(viewModelIsSubscription != null ? viewModelIsSubscription.get() : null);
                if ((dirtyFlags & 0x3008000L) != 0) {
                    dirtyFlags |= viewModelIsSubscriptionGet ? 0x80000000000000L : 0x40000000000000L;
                }
                // true picks btn_top_subscription_y and false picks btn_top_subscription_no.
                // AppCompatResources loads the drawable with the view's own context.
                userAttationBtnDrawable = AppCompatResources.getDrawable(userAttationBtn.getContext(),
                        viewModelIsSubscriptionGet ? R.drawable.btn_top_subscription_y : R.drawable.btn_top_subscription_no);
                Context attationBtnContext;
                int attationBtnBackgroundRes;
                // attationBtn follows the same flag with its own pair: btn_subscription_y when
                // subscribed, btn_subscription_n otherwise.
                if (viewModelIsSubscriptionGet) {
                    attationBtnContext = attationBtn.getContext();
                    attationBtnBackgroundRes = R.drawable.btn_subscription_y;
                }
                else {
                    attationBtnContext = attationBtn.getContext();
                    attationBtnBackgroundRes = R.drawable.btn_subscription_n;
                }
                attationBtnBackground = AppCompatResources.getDrawable(attationBtnContext, attationBtnBackgroundRes);
            }
            else {
                attationBtnBackground = null;
                userAttationBtnDrawable = null;
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                // read viewModel.isShowChat.get()
                if (viewModel != null) {
                    // The field is kept in an outer variable rather than a block-local one,
                    // because the message-list step further down reads it again.
                    viewModelIsShowChat = viewModel.isShowChat;
                }
                else {
                    viewModelIsShowChat = null;
                }
                updateRegistration(16, viewModelIsShowChat);
                viewModelIsShowChatGet = viewModelIsShowChat != null ? viewModelIsShowChat.get() : null;
                viewModelIsShowChatGetIsNull = (viewModelIsShowChatGet) == (null);
                if ((dirtyFlags & 0x3010000L) != 0) {
                    dirtyFlags |= viewModelIsShowChatGetIsNull ? 0x20000000L : 0x10000000L;
                }
            }
            else {
                viewModelIsShowChat = null;
                viewModelIsShowChatGet = null;
                viewModelIsShowChatGetIsNull = false;
            }
            // The mask includes the entity bit 0x400000, because setVideo needs the address and
            // the entity state together. A new entity therefore re-reads the address too.
            if ((dirtyFlags & 0x3420000L) != 0) {
                // read viewModel.playAddress.get()
                androidx.databinding.ObservableField<java.lang.String> viewModelPlayAddress = null;
                if (viewModel != null) {
                    viewModelPlayAddress = viewModel.playAddress;
                }
                updateRegistration(17, viewModelPlayAddress);
                viewModelPlayAddressGet = viewModelPlayAddress != null ? viewModelPlayAddress.get() : null;
            }
            else {
                viewModelPlayAddressGet = null;
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                // read viewModel.isShowBooster.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowBooster = null;
                if (viewModel != null) {
                    viewModelIsShowBooster = viewModel.isShowBooster;
                }
                updateRegistration(18, viewModelIsShowBooster);
                viewModelIsShowBoosterGet = viewModelIsShowBooster != null ? viewModelIsShowBooster.get() : null;
                viewModelIsShowBoosterGetIsNull = (viewModelIsShowBoosterGet) == (null);
                if ((dirtyFlags & 0x3040000L) != 0) {
                    dirtyFlags |= viewModelIsShowBoosterGetIsNull ? 0x2000000000000L : 0x1000000000000L;
                }
            }
            else {
                viewModelIsShowBoosterGet = null;
                viewModelIsShowBoosterGetIsNull = false;
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                // read viewModel.commodityNum.get()
                androidx.databinding.ObservableField<java.lang.Integer> viewModelCommodityNum = null;
                if (viewModel != null) {
                    viewModelCommodityNum = viewModel.commodityNum;
                }
                updateRegistration(20, viewModelCommodityNum);
                viewModelCommodityNumGet = viewModelCommodityNum != null ? viewModelCommodityNum.get() : null;
                viewModelCommodityNumGetIsNull = (viewModelCommodityNumGet) == (null);
                if ((dirtyFlags & 0x3100000L) != 0) {
                    if (viewModelCommodityNumGetIsNull) {
                        dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            else {
                viewModelCommodityNumGet = null;
                viewModelCommodityNumGetIsNull = false;
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                // read viewModel.videoSeekSwitch.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelVideoSeekSwitch = null;
                if (viewModel != null) {
                    viewModelVideoSeekSwitch = viewModel.videoSeekSwitch;
                }
                updateRegistration(21, viewModelVideoSeekSwitch);
                viewModelVideoSeekSwitchGet = viewModelVideoSeekSwitch != null ? viewModelVideoSeekSwitch.get() : null;
                viewModelVideoSeekSwitchGetIsNull = (viewModelVideoSeekSwitchGet) == (null);
                if ((dirtyFlags & 0x3200000L) != 0) {
                    dirtyFlags |= viewModelVideoSeekSwitchGetIsNull ? 0x800000000000000L : 0x400000000000000L;
                }
            }
            else {
                viewModelVideoSeekSwitchGet = null;
                viewModelVideoSeekSwitchGetIsNull = false;
            }
            // The mask also covers isShowChat (0x10000) and playAddress (0x20000). Those passes
            // need the entity's state or type, for the message list and the video bind. Owner,
            // avatar and count details are read only under 0x3400000.
            if ((dirtyFlags & 0x3430000L) != 0) {
                // read viewModel.entity.get()
                androidx.databinding.ObservableField<LiveInfoDetailBean> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(22, viewModelEntity);
                viewModelEntityGet = viewModelEntity != null ? viewModelEntity.get() : null;
                if ((dirtyFlags & 0x3400000L) != 0) {
                    int viewModelEntityGetCurrentVisitorCount;
                    // With no entity the details fall back to null strings, a visitor count of 0
                    // and a non-horizontal screen.
                    if (viewModelEntityGet != null) {
                        viewModelEntityGetOwnerNickname = viewModelEntityGet.getOwner_nickname();
                        viewModelEntityGetIsHorizontalScreen = viewModelEntityGet.isHorizontalScreen();
                        viewModelEntityGetEndDuration = viewModelEntityGet.getEndDuration();
                        viewModelEntityGetCurrentVisitorCount = viewModelEntityGet.getCurrent_visitor_count();
                        viewModelEntityGetOwnerAvatarUrl = viewModelEntityGet.getOwner_avatar_url();
                    }
                    else {
                        viewModelEntityGetOwnerNickname = null;
                        viewModelEntityGetEndDuration = null;
                        viewModelEntityGetOwnerAvatarUrl = null;
                        viewModelEntityGetCurrentVisitorCount = 0;
                        viewModelEntityGetIsHorizontalScreen = false;
                    }
                    if ((dirtyFlags & 0x3400000L) != 0) {
                        // Horizontal is recorded as bit 0x8000000 and vertical as 0x4000000.
                        if (viewModelEntityGetIsHorizontalScreen) {
                            dirtyFlags |= 0x8000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    // A horizontal entity gives a top margin of 222 for anmLotteryView, a vertical
                    // or missing one gives 10. The 0 in the else branch is never applied, since
                    // the margin is set only under 0x3400000.
                    anmLotteryViewMarginTop = viewModelEntityGetIsHorizontalScreen ? 222 : 10;
                    // A null entity passes 0 to StringConvert.convertTagFeedList, so mboundView11
                    // still gets formatted text.
                    visitorCountText = StringConvert.convertTagFeedList(viewModelEntityGetCurrentVisitorCount);
                }
                else {
                    visitorCountText = null;
                    viewModelEntityGetOwnerNickname = null;
                    viewModelEntityGetEndDuration = null;
                    viewModelEntityGetOwnerAvatarUrl = null;
                    anmLotteryViewMarginTop = 0;
                    viewModelEntityGetIsHorizontalScreen = false;
                }
                // A null entity reads as state 0. Every state test below then treats it as neither
                // 1 nor 3.
                viewModelEntityGetState = viewModelEntityGet != null ? viewModelEntityGet.getState() : 0;
                // state != 1 is stored as bit 0x200000000000, and state == 1 as 0x100000000000.
                // The message-list step relies on these bits, and the mask includes the chat bit
                // so a chat change recomputes them.
                if ((dirtyFlags & 0x3410000L) != 0) {
                    viewModelEntityGetStateNotLive = viewModelEntityGetState != 1;
                    if ((dirtyFlags & 0x3410000L) != 0) {
                        dirtyFlags |= viewModelEntityGetStateNotLive ? 0x200000000000L : 0x100000000000L;
                    }
                }
                else {
                    viewModelEntityGetStateNotLive = false;
                }
                if ((dirtyFlags & 0x3400000L) != 0) {
                    // State 1 makes StateLive true and state 3 makes StatePlayback true.
                    // StateNotLive1 is the negation of StateLive. For state 0, as with a null
                    // entity, Live is false, Playback is false and NotLive1 is true.
                    viewModelEntityGetStateLive = viewModelEntityGetState == 1;
                    viewModelEntityGetStatePlayback = viewModelEntityGetState == 3;
                    if ((dirtyFlags & 0x3400000L) != 0) {
                        dirtyFlags |= viewModelEntityGetStateLive ? 0x200000000000000L : 0x100000000000000L;
                    }
                    viewModelEntityGetStateNotLive1 = !viewModelEntityGetStateLive;
                }
                else {
                    viewModelEntityGetStateLive = false;
                    viewModelEntityGetStatePlayback = false;
                    viewModelEntityGetStateNotLive1 = false;
                }
                if ((dirtyFlags & 0x3420000L) != 0) {
                    // Type 4 sets bit 0x800000000, so isShopHorizontalScreen is read later. Any
                    // other type, or a null entity giving 0, sets 0x400000000 and the plain
                    // horizontal flag is used.
                    int viewModelEntityGetType = viewModelEntityGet != null ? viewModelEntityGet.getType() : 0;
                    viewModelEntityGetTypeShop = viewModelEntityGetType == 4;
                    if ((dirtyFlags & 0x3420000L) != 0) {
                        if (viewModelEntityGetTypeShop) {
                            dirtyFlags |= 0x800000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                }
                else {
                    viewModelEntityGetTypeShop = false;
                }
            }
            else {
                viewModelEntityGet = null;
                visitorCountText = null;
                viewModelEntityGetOwnerNickname = null;
                viewModelEntityGetEndDuration = null;
                viewModelEntityGetOwnerAvatarUrl = null;
                viewModelEntityGetStateLive = false;
                viewModelEntityGetStatePlayback = false;
                viewModelEntityGetIsHorizontalScreen = false;
                viewModelEntityGetTypeShop = false;
                viewModelEntityGetStateNotLive1 = false;
                anmLotteryViewMarginTop = 0;
                viewModelEntityGetStateNotLive = false;
                viewModelEntityGetState = 0;
            }
            // Null is recorded as 0x20000000000 and non-null as 0x10000000000. A null value later
            // hides hongbaoyuRl.
            if ((dirtyFlags & 0x3800000L) != 0) {
                // read viewModel.isShowRedPacketLottery.get()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowRedPacketLottery = null;
                if (viewModel != null) {
                    viewModelIsShowRedPacketLottery = viewModel.isShowRedPacketLottery;
                }
                updateRegistration(23, viewModelIsShowRedPacketLottery);
                viewModelIsShowRedPacketLotteryGet = viewModelIsShowRedPacketLottery != null ? viewModelIsShowRedPacketLottery.get() : null;
                viewModelIsShowRedPacketLotteryGetIsNull = (viewModelIsShowRedPacketLotteryGet) == (null);
                if ((dirtyFlags & 0x3800000L) != 0) {
                    dirtyFlags |= viewModelIsShowRedPacketLotteryGetIsNull ? 0x20000000000L : 0x10000000000L;
                }
            }
            else {
                viewModelIsShowRedPacketLotteryGet = null;
                viewModelIsShowRedPacketLotteryGetIsNull = false;
            }
        }
        else {
            // Nothing is dirty, so every value takes its default. None of these defaults reaches a
            // view, because each apply step below is guarded by a dirty bit.
            viewModelEntityGet = null;
            viewModelPreviewCoverUrlGet = null;
            viewModelIsShowRedPacketLotteryGet = null;
            viewModelPlayAddressGet = null;
            viewModelPraiseClick = null;
            viewModelLotteryClick = null;
            viewModelEntityGetOwnerNickname = null;
            viewModelEntityGetEndDuration = null;
            visitorCountText = null;
            viewModelEntityGetOwnerAvatarUrl = null;
            lickCountText = null;
            messageLengthText = null;
            viewModelCommodityGetCoverUrl = null;
            userAttationBtnDrawable = null;
            attationBtnBackground = null;
            viewModelIsShowCenterNoticeGet = null;
            viewModelTopSubscriptionClick = null;
            viewModelShopsClick = null;
            viewModelMessageObservableList = null;
            viewModelRedpacketClick = null;
            viewModelRedPakcetClick = null;
            viewModelFloatShopClick = null;
            viewModelIsShowWxgroupGet = null;
            viewModelStartTimeGet = null;
            viewModelShareClick = null;
            viewModelIsShowSendGiftGet = null;
            viewModelFloatShopDetailClick = null;
            viewModelCommodityIsVisibleGet = null;
            viewModelCenterNoticeTextGet = null;
            viewModelBigPlayImageVisibleGet = null;
            viewModelQuickWordsObservableList = null;
            viewModelMessageItemBinding = null;
            viewModelQuickWordsItemBinding = null;
            viewModelWxGroupClick = null;
            viewModelIsShowIntroGet = null;
            viewModelIsShowClearHintGet = null;
            viewModelIntroClick = null;
            viewModelSubscriptionClick = null;
            viewModelIsShowChat = null;
            viewModelIsShowChatGet = null;
            viewModelIsShowBoosterGet = null;
            viewModelCommodityNumGet = null;
            viewModelVideoSeekSwitchGet = null;
            viewModelSendMessageClick = null;
            viewModelTvMessageClick = null;
            viewModelCloseClick = null;
            viewModelGiftClick = null;
            viewModelCommodityGetConversionPrice = null;
            viewModelCommodityGetName = null;
            viewModelEtMessageTextGet = null;
            anmLotteryViewMarginTop = 0;
            viewModelIsShowRedPacketLotteryGetIsNull = false;
            viewModelIsShowCenterNoticeGetIsNull = false;
            viewModelStartTimeGetIsNull = false;
            viewModelEntityGetStateLive = false;
            viewModelEntityGetStatePlayback = false;
            viewModelCommodityIsVisibleGetIsNull = false;
            viewModelCenterNoticeTextGetIsNull = false;
            viewModelBigPlayImageVisibleGetIsNull = false;
            viewModelIsShowSendGiftGetIsNull = false;
            viewModelIsShowWxgroupGetIsNull = false;
            viewModelPreviewCoverUrlGetIsNull = false;
            viewModelIsShowIntroGetIsNull = false;
            viewModelIsShowClearHintGetIsNull = false;
            viewModelIsShowChatGetIsNull = false;
            viewModelIsShowBoosterGetIsNull = false;
            viewModelCommodityNumGetIsNull = false;
            viewModelVideoSeekSwitchGetIsNull = false;
            viewModelEntityGetIsHorizontalScreen = false;
            viewModelEntityGetTypeShop = false;
            viewModelEntityGetStateNotLive1 = false;
            viewModelEntityGetStateNotLive = false;
            viewModelCommodityGetPriceDrawableGet = 0;
            viewModelEntityGetState = 0;
        }
        // flag 0x3020000 : BuildApkCheckManager.checkTvPlay()
        long imageTvFlags = dirtyFlags & 0x3020000L;
        if (imageTvFlags != 0 && imageTvFlags != 0) {
            // checkTvPlay() is consulted only when the address, model or first-pass bit is dirty.
            // A true result is recorded as bit 0x8000000000 and false as 0x4000000000.
            if (BuildApkCheckManager.checkTvPlay()) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
        }
        // On a pass where only playAddress is dirty, the horizontal flag was not read above, since
        // that read needs 0x3400000. For non-shop rooms it is fetched here so the video bind gets
        // the real orientation instead of false.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // not a shop room: read viewModel.entity.get().isHorizontalScreen()
            if (viewModelEntityGet != null) {
                viewModelEntityGetIsHorizontalScreen = viewModelEntityGet.isHorizontalScreen();
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                if (viewModelEntityGetIsHorizontalScreen) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // viewModel.previewCoverUrl.get() is empty
        boolean viewModelPreviewCoverUrlGetEmpty;
        // Only a non-null URL reaches this check, through bit 0x400000000000. An empty string is
        // then treated the same as a missing URL.
        if ((dirtyFlags & 0x400000000000L) != 0 && "".equals(viewModelPreviewCoverUrlGet)) {
            viewModelPreviewCoverUrlGetEmpty = true;
        }
        else {
            viewModelPreviewCoverUrlGetEmpty = false;
        }
        // The shop-specific orientation is read only when the entity has type 4. Otherwise it
        // stays false and is not used.
        boolean viewModelEntityGetIsShopHorizontalScreen = (dirtyFlags & 0x800000000L) != 0 && viewModelEntityGet != null ? viewModelEntityGet.isShopHorizontalScreen() : false;
        long startTimeFlags = dirtyFlags & 0x3000008L;
        java.lang.String startTimeText;
        if (startTimeFlags != 0) {
            // A null start time becomes an empty string, so mboundView7 is cleared instead of
            // keeping stale text.
            startTimeText = viewModelStartTimeGetIsNull ? "" : viewModelStartTimeGet;
        }
        else {
            startTimeText = null;
        }
        long clearHintFlags = dirtyFlags & 0x3004000L;
        // A null flag, or a pass where this field is not dirty, gives false, which hides clearHint
        // whenever the value is missing.
        boolean showClearHint = clearHintFlags != 0 && !viewModelIsShowClearHintGetIsNull ? viewModelIsShowClearHintGet.booleanValue() : false;
        // Only a non-null count is converted here. For example, 12 becomes "12"; the null case is
        // handled further down.
        java.lang.String viewModelCommodityNumGetString = (dirtyFlags & 0x10000000000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(viewModelCommodityNumGet)) : null;
        long commodityIsVisibleFlags = dirtyFlags & 0x3000040L;
        boolean commodityVisible = commodityIsVisibleFlags != 0 && !viewModelCommodityIsVisibleGetIsNull ? viewModelCommodityIsVisibleGet.booleanValue() : false;
        long redPacketLotteryFlags = dirtyFlags & 0x3800000L;
        boolean showRedPacketLottery = redPacketLotteryFlags != 0 && !viewModelIsShowRedPacketLotteryGetIsNull ? viewModelIsShowRedPacketLotteryGet.booleanValue() : false;
        long centerNoticeTextFlags = dirtyFlags & 0x3000080L;
        java.lang.String centerNoticeText;
        if (centerNoticeTextFlags != 0) {
            // A null notice becomes an empty string, so tvCenterNotice is blanked rather than left
            // showing old text.
            centerNoticeText = viewModelCenterNoticeTextGetIsNull ? "" : viewModelCenterNoticeTextGet;
        }
        else {
            centerNoticeText = null;
        }
        // When checkTvPlay() is true, imageTv shows only for a non-empty address. Both null and ""
        // hide it.
        boolean showImageTv = (dirtyFlags & 0x8000000000L) != 0 ? !TextUtils.isEmpty(viewModelPlayAddressGet) : false;
        long boosterFlags = dirtyFlags & 0x3040000L;
        boolean showBooster;
        if (boosterFlags != 0 && !viewModelIsShowBoosterGetIsNull) {
            // The null check just before this line guards the auto-unboxing; without it a null
            // field would throw a NullPointerException.
            showBooster = viewModelIsShowBoosterGet;
        }
        else {
            showBooster = false;
        }
        long bigPlayImageFlags = dirtyFlags & 0x3000100L;
        boolean bigPlayImageVisible = bigPlayImageFlags != 0 && !viewModelBigPlayImageVisibleGetIsNull ? viewModelBigPlayImageVisibleGet.booleanValue() : false;
        boolean showMessageRecycler;
        // Entered when state != 1 (bit 0x200000000000) or isShowChat is non-null (bit 0x10000000).
        // The field is fetched and registered again under id 16, which keeps the same listener
        // when the field object is unchanged.
        if ((dirtyFlags & 0x200010000000L) != 0) {
            // read viewModel.isShowChat.get() again for the message list
            if (viewModel != null) {
                viewModelIsShowChat = viewModel.isShowChat;
            }
            updateRegistration(16, viewModelIsShowChat);
            if (viewModelIsShowChat != null) {
                viewModelIsShowChatGet = viewModelIsShowChat.get();
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                // The chat flag counts only when state != 1. A null flag unboxes to false and
                // keeps the list hidden.
                showMessageRecycler = ViewDataBinding.safeUnbox(viewModelIsShowChatGet);
            }
            else {
                showMessageRecycler = false;
            }
        }
        else {
            showMessageRecycler = false;
        }
        long videoSeekFlags = dirtyFlags & 0x3200000L;
        boolean videoSeekVisible;
        if (videoSeekFlags != 0 && !viewModelVideoSeekSwitchGetIsNull) {
            videoSeekVisible = viewModelVideoSeekSwitchGet;
        }
        else {
            videoSeekVisible = false;
        }
        long centerNoticeFlags = dirtyFlags & 0x3000001L;
        boolean showCenterNotice = centerNoticeFlags != 0 && !viewModelIsShowCenterNoticeGetIsNull ? viewModelIsShowCenterNoticeGet.booleanValue() : false;
        long sendGiftFlags = dirtyFlags & 0x3000200L;
        boolean showSendGift = sendGiftFlags != 0 && !viewModelIsShowSendGiftGetIsNull ? viewModelIsShowSendGiftGet.booleanValue() : false;
        long wxgroupFlags = dirtyFlags & 0x3000004L;
        boolean showWxgroup;
        if (wxgroupFlags != 0 && !viewModelIsShowWxgroupGetIsNull) {
            showWxgroup = viewModelIsShowWxgroupGet;
        }
        else {
            showWxgroup = false;
        }
        long introFlags = dirtyFlags & 0x3002000L;
        boolean showIntro;
        if (introFlags != 0 && !viewModelIsShowIntroGetIsNull) {
            showIntro = viewModelIsShowIntroGet;
        }
        else {
            showIntro = false;
        }
        long chatFlags = dirtyFlags & 0x3010000L;
        boolean showChat = chatFlags != 0 && !viewModelIsShowChatGetIsNull ? viewModelIsShowChatGet.booleanValue() : false;
        long videoFlags = dirtyFlags & 0x3420000L;
        // shop rooms use isShopHorizontalScreen(), others isHorizontalScreen()
        boolean videoHorizontalScreen;
        if (videoFlags != 0) {
            // Shop rooms (type 4) take isShopHorizontalScreen() and all other rooms take
            // isHorizontalScreen(). For example, a type 4 entity that is horizontal only by the
            // plain flag still binds as vertical.
            videoHorizontalScreen = !viewModelEntityGetTypeShop ? viewModelEntityGetIsHorizontalScreen : viewModelEntityGetIsShopHorizontalScreen;
        }
        else {
            videoHorizontalScreen = false;
        }
        long imageTvVisibleFlags = dirtyFlags & 0x3020000L;
        // imageTv is hidden whenever checkTvPlay() returns false, whatever the address holds.
        if (imageTvVisibleFlags == 0 || !BuildApkCheckManager.checkTvPlay()) {
            showImageTv = false;
        }
        long messageRecyclerFlags = dirtyFlags & 0x3410000L;
        // messageRecycler shows only when state != 1 and isShowChat is true. State 1 with chat on
        // stays hidden; state 3 with chat on is shown.
        if (messageRecyclerFlags == 0 || !viewModelEntityGetStateNotLive) {
            showMessageRecycler = false;
        }
        long previewCoverFlags = dirtyFlags & 0x3001000L;
        // A null URL hides yugaoBg, "" hides it as well, and any other string shows it.
        boolean showPreviewCover = previewCoverFlags != 0 ? !(viewModelPreviewCoverUrlGetIsNull ? true : viewModelPreviewCoverUrlGetEmpty) : false;
        long commodityNumFlags = dirtyFlags & 0x3100000L;
        // A null commodity count is shown as "0", and any other count as its decimal text.
        java.lang.String commodityNumText = commodityNumFlags != 0 ? viewModelCommodityNumGetIsNull ? "0" : viewModelCommodityNumGetString : null;
        // batch finished
        if ((dirtyFlags & 0x3400000L) != 0) {
            // api target 1

            ViewAdapter.layoutMarginTop(this.anmLotteryView, anmLotteryViewMarginTop);
            // Visibility splits by entity state. btmAct, mboundView19, praiseNum and
            // userinfoRightLl2 show when state != 1. mboundView4 and userinfoRightLl1 show when
            // state == 1, and imagePlayback when state == 3. With no entity the state is 0, so the
            // state != 1 group is shown.
            ViewAdapter.isVisible(this.btmAct, viewModelEntityGetStateNotLive);
            // The same avatar URL feeds icLauncher, ivHead, ivLiveEndHead and liveEndBg. Only
            // ivHead gets a placeholder drawable.
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.icLauncher, viewModelEntityGetOwnerAvatarUrl, 0, 0, false);
            ViewAdapter.isVisible(this.imagePlayback, viewModelEntityGetStatePlayback);
            // The whole entity, possibly null, is passed to BottomViewAdapter.setViewDate, which
            // handles the bottom interaction bar.
            BottomViewAdapter.setViewDate(this.interactionBottomView, viewModelEntityGet);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelEntityGetOwnerAvatarUrl, ivHeadPlaceholder, 0, false);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivLiveEndHead, viewModelEntityGetOwnerAvatarUrl, 0, 0, false);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.liveEndBg, viewModelEntityGetOwnerAvatarUrl, 0, 0, false);
            // liveRoomCountLL2 uses the negated live test. It appears for any state other than 1,
            // including a missing entity.
            ViewAdapter.isVisible(this.liveRoomCountLL2, viewModelEntityGetStateNotLive1);
            TextViewBindingAdapter.setText(this.mboundView11, visitorCountText);
            ViewAdapter.isVisible(this.mboundView19, viewModelEntityGetStateNotLive);
            ViewAdapter.isVisible(this.mboundView4, viewModelEntityGetStateLive);
            TextViewBindingAdapter.setText(this.mboundView50, viewModelEntityGetOwnerNickname);
            TextViewBindingAdapter.setText(this.mboundView51, viewModelEntityGetEndDuration);
            TextViewBindingAdapter.setText(this.mboundView55, viewModelEntityGetOwnerNickname);
            ViewAdapter.isVisible(this.praiseNum, viewModelEntityGetStateNotLive);
            // shopImg shows only for type 4 entities. Its count text is bound separately from
            // commodityNum.
            ViewAdapter.isVisible(this.shopImg, viewModelEntityGetTypeShop);
            TextViewBindingAdapter.setText(this.tvName, viewModelEntityGetOwnerNickname);
            ViewAdapter.isVisible(this.userinfoRightLl1, viewModelEntityGetStateLive);
            ViewAdapter.isVisible(this.userinfoRightLl2, viewModelEntityGetStateNotLive);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // api target 1

            ViewAdapter.slideVisible(this.anmLotteryView, false, 1);
            // Bit 0x2000000 is set only by invalidateAll, so this setup runs on the first pass or
            // after a later invalidateAll. The watcher connects messageEt to the inverse listener;
            // without it, typed text would never reach etMessageText.
            TextViewBindingAdapter.setTextWatcher(this.messageEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageEtandroidTextAttrChanged);
            // Both recyclers get their layout managers before the adapter binds further down in
            // the same pass, so the lists can lay out as soon as items arrive.
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.messageRecycler, LayoutManagers.linear(1, true));
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.quickWords, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x3000000L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.anmLotteryView, viewModelLotteryClick, false, 0L);
            ViewAdapter.onClickCommand(this.anmPraiseView, viewModelPraiseClick, false, 0L);
            ViewAdapter.onClickCommand(this.attationBtn, viewModelSubscriptionClick, false, 0L);
            ViewAdapter.onClickCommand(this.btnLiveRoomIntro, viewModelIntroClick, false, 0L);
            ViewAdapter.onClickCommand(this.btnLiveRoomWxgroup, viewModelWxGroupClick, false, 0L);
            ViewAdapter.onClickCommand(this.floatCommodity, viewModelFloatShopDetailClick, false, 0L);
            ViewAdapter.onClickCommand(this.giftBtn, viewModelGiftClick, false, 0L);
            ViewAdapter.onClickCommand(this.liveEndBack, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.liveEndBtn, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView35, viewModelFloatShopClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView38, viewModelTvMessageClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView41, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.redpacketBtn, viewModelRedPakcetClick, false, 0L);
            ViewAdapter.onClickCommand(this.redpacketImgV, viewModelRedpacketClick, false, 0L);
            ViewAdapter.onClickCommand(this.sendBtn, viewModelSendMessageClick, false, 0L);
            ViewAdapter.onClickCommand(this.shopImg, viewModelShopsClick, false, 0L);
            ViewAdapter.onClickCommand(this.userAttationBtn, viewModelTopSubscriptionClick, false, 0L);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.attationBtn, attationBtnBackground);
            ImageViewBindingAdapter.setImageDrawable(this.userAttationBtn, userAttationBtnDrawable);
        }
        if (boosterFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.btnLiveRoomBooster, showBooster);
            ViewAdapter.slideVisible(this.btnLiveRoomBooster, showBooster, 0);
        }
        if (introFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.btnLiveRoomIntro, showIntro);
            ViewAdapter.slideVisible(this.btnLiveRoomIntro, showIntro, 0);
        }
        if (wxgroupFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.btnLiveRoomWxgroup, showWxgroup);
            ViewAdapter.slideVisible(this.btnLiveRoomWxgroup, showWxgroup, 0);
        }
        if (clearHintFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.clearHint, showClearHint);
        }
        if ((dirtyFlags & 0x3000012L) != 0) {
            // api target 1

            TextViewAdapter.setDrawableLeft(this.commodityPrice, viewModelCommodityGetPriceDrawableGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.commodityPrice, viewModelCommodityGetConversionPrice);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivShopImg, viewModelCommodityGetCoverUrl, 0, 0, false);
            TextViewBindingAdapter.setText(this.tvShopName, viewModelCommodityGetName);
        }
        if (commodityIsVisibleFlags != 0) {
            // api target 1

            ViewAdapter.scaleVisible(this.floatCommodity, commodityVisible);
        }
        if (sendGiftFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.giftBtn, showSendGift);
        }
        if (redPacketLotteryFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.hongbaoyuRl, showRedPacketLottery);
        }
        if (imageTvVisibleFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.imageTv, showImageTv);
        }
        if (videoFlags != 0) {
            // api target 1

            com.norrenia.liveshop.ui.binding.IjkVideo.ViewAdapter.setVideo(this.mainVideo, viewModelEntityGetState, viewModelPlayAddressGet, videoHorizontalScreen);
        }
        if (chatFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.mboundView38, showChat);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView46, messageLengthText);
            TextViewBindingAdapter.setText(this.messageEt, viewModelEtMessageTextGet);
        }
        if (startTimeFlags != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView7, startTimeText);
        }
        if (messageRecyclerFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.messageRecycler, showMessageRecycler);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.messageRecycler, viewModelMessageItemBinding, viewModelMessageObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, null);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.praiseNum, lickCountText);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.quickWords, viewModelQuickWordsItemBinding, viewModelQuickWordsObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, null);
        }
        if (videoSeekFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.seekInsteadView, videoSeekVisible);
            ViewAdapter.isVisible(this.videoSeek, videoSeekVisible);
        }
        if (commodityNumFlags != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.shopImg, commodityNumText);
        }
        if (centerNoticeTextFlags != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvCenterNotice, centerNoticeText);
        }
        if (centerNoticeFlags != 0) {
            // api target 1

            ViewAdapter.slideVisible(this.tvCenterNotice, showCenterNotice, 0);
        }
        if (bigPlayImageFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.videoPlayBigImage, bigPlayImageVisible);
        }
        if (previewCoverFlags != 0) {
            // api target 1

            ViewAdapter.isVisible(this.yugaoBg, showPreviewCover);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.yugaoBg, viewModelPreviewCoverUrlGet, 0, 0, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowCenterNotice
        flag 1 (0x2L): viewModel.commodity.get().getPriceDrawable()
        flag 2 (0x4L): viewModel.isShowWxgroup
        flag 3 (0x8L): viewModel.startTime
        flag 4 (0x10L): viewModel.commodity
        flag 5 (0x20L): viewModel.messageObservableList
        flag 6 (0x40L): viewModel.commodityIsVisible
        flag 7 (0x80L): viewModel.centerNoticeText
        flag 8 (0x100L): viewModel.bigPlayImageVisible
        flag 9 (0x200L): viewModel.isShowSendGift
        flag 10 (0x400L): viewModel.etMessageText
        flag 11 (0x800L): viewModel.lickCount
        flag 12 (0x1000L): viewModel.previewCoverUrl
        flag 13 (0x2000L): viewModel.isShowIntro
        flag 14 (0x4000L): viewModel.isShowClearHint
        flag 15 (0x8000L): viewModel.isSubscription
        flag 16 (0x10000L): viewModel.isShowChat
        flag 17 (0x20000L): viewModel.playAddress
        flag 18 (0x40000L): viewModel.isShowBooster
        flag 19 (0x80000L): viewModel.quickWordsObservableList
        flag 20 (0x100000L): viewModel.commodityNum
        flag 21 (0x200000L): viewModel.videoSeekSwitch
        flag 22 (0x400000L): viewModel.entity
        flag 23 (0x800000L): viewModel.isShowRedPacketLottery
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): null
    flag mapping end*/
}
