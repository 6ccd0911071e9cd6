/*
 * Binds a LiveRoomViewModel to the portrait live-room layout. Each observable the model exposes
 * gets a local field id from 0 to 22, and a change to one sets the matching bit in mDirtyFlags and
 * asks for a rebind. Bit 23 marks a new view model and bit 24 a full invalidation; every mask
 * tested in executeBindings includes both, so either one refreshes everything. executeBindings
 * takes and clears the flags, reads only the values whose bits are set, records branch bits 25 to
 * 62 for each null or boolean check, and then pushes results into the views through binding
 * adapters. Typing in messageEt flows the other way: messageEtandroidTextAttrChanged writes into
 * etMessageText, which sets bit 9 and refreshes the character counter.
 */
package com.norrenia.liveshop.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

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
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityLivePortraitActiveRoomBindingImpl extends ActivityLivePortraitActiveRoomBinding  {

    /**
     * No layouts are pulled in with include, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 49 to 62 of the 63-slot bindings array. These views are found by id,
     * not by binding tag, and executeBindings never touches any of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clearLayoutBg, 49);
        sViewsWithIds.put(R.id.full_back_btn, 50);
        sViewsWithIds.put(R.id.live_controll_ll, 51);
        sViewsWithIds.put(R.id.userInfo, 52);
        sViewsWithIds.put(R.id.rl_head, 53);
        sViewsWithIds.put(R.id.top_container, 54);
        sViewsWithIds.put(R.id.noticeLayout, 55);
        sViewsWithIds.put(R.id.scrollNotice, 56);
        sViewsWithIds.put(R.id.bottom_container, 57);
        sViewsWithIds.put(R.id.gift_container, 58);
        sViewsWithIds.put(R.id.praiseBubble, 59);
        sViewsWithIds.put(R.id.btmEiteLl, 60);
        sViewsWithIds.put(R.id.live_end_hein, 61);
        sViewsWithIds.put(R.id.lottie_container, 62);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.ImageButton mboundView34;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Inverse side of the two-way binding on messageEt. After each text change it copies the
     * EditText content into viewModel.etMessageText. It is attached through setTextWatcher, and
     * only in the full-invalidation pass of executeBindings.
     */
    private InverseBindingListener messageEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etMessageText.get()
            //         is viewModel.etMessageText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(messageEt);
            // localize variables for thread safety
            // viewModel.etMessageText
            androidx.databinding.ObservableField<java.lang.String> viewModelEtMessageText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel viewModel = mViewModel;
            // viewModel.etMessageText != null
            boolean viewModelEtMessageTextJavaLangObjectNull = false;



            // When no view model is set yet, typed text is dropped rather than stored. The same
            // happens below when etMessageText itself is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtMessageText = viewModel.etMessageText;

                viewModelEtMessageTextJavaLangObjectNull = (viewModelEtMessageText) != (null);
                if (viewModelEtMessageTextJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which reaches onFieldChange case 9
                    // and sets dirty bit 0x200. The pass this schedules rewrites the n/50 counter
                    // and messageEt's text from the stored value.
                    viewModelEtMessageText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point used when inflating. mapBindings walks the root hierarchy and fills a 63-slot
     * array: bound views are located by their binding tags, and id-only views through
     * sViewsWithIds in slots 49 to 62.
     */
    public ActivityLivePortraitActiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityLivePortraitActiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 tells the base class how many observable local fields to track, matching ids 0 to
        // 22 in onFieldChange. The remaining arguments hand each named view to the superclass from
        // its own slot in the bindings array.
        super(bindingComponent, root, 23
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (com.norrenia.liveshop.ui.widget.ClearScreenLayout) bindings[0]
            , (android.widget.ImageView) bindings[49]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.norrenia.liveshop.ui.widget.LiveShopInteractionBottomView) bindings[24]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[16]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[44]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[61]
            , (android.widget.FrameLayout) bindings[62]
            , (com.norrenia.videoijkplayer.media.IjkVideoView) bindings[1]
            , (android.widget.EditText) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[55]
            , (com.norrenia.liveshop.ui.widget.PraiseBubble) bindings[59]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.RelativeLayout) bindings[53]
            , (com.norrenia.liveshop.ui.widget.LiveScrollTextView) bindings[56]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.ImageView) bindings[48]
            , (com.norrenia.liveshop.ui.widget.VideoController) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Each bound view's tag is reset to null once the view has been picked out of the bindings
        // array, so no binding tag stays on a view after construction.
        this.anmLotteryView.setTag(null);
        this.anmPraiseView.setTag(null);
        this.attationBtn.setTag(null);
        this.btmAct.setTag(null);
        this.btnLiveRoomBooster.setTag(null);
        this.btnLiveRoomWxgroup.setTag(null);
        this.clearHint.setTag(null);
        this.clearLayout.setTag(null);
        this.floatCommodity.setTag(null);
        this.fullImage.setTag(null);
        this.giftBtn.setTag(null);
        this.imagePlayback.setTag(null);
        this.imageTv.setTag(null);
        this.interactionBottomView.setTag(null);
        this.ivHead.setTag(null);
        this.ivLiveEndHead.setTag(null);
        this.ivShopImg.setTag(null);
        this.liveEndBack.setTag(null);
        this.liveEndBg.setTag(null);
        this.mainVideo.setTag(null);
        // Views that executeBindings writes to, but that are not passed to the superclass, are
        // taken from their own slot and kept in private fields. For example, mboundView10 comes
        // from bindings[10].
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageButton) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageEt.setTag(null);
        this.messageRecycler.setTag(null);
        this.praiseNum.setTag(null);
        this.quickWords.setTag(null);
        this.redpacketBtn.setTag(null);
        this.seekInsteadView.setTag(null);
        this.sendBtn.setTag(null);
        this.tvCenterNotice.setTag(null);
        this.tvName.setTag(null);
        this.tvShopName.setTag(null);
        this.userAttationBtn.setTag(null);
        this.videoPlayBigImage.setTag(null);
        this.videoSeek.setTag(null);
        this.yugaoBg.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Starts with only bit 24 set. The first pass therefore evaluates every expression, and it
        // also installs the text watcher and the layout managers, which are applied only on that
        // bit.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 24 alone rather than ORing it in. Every mask tested in
     * executeBindings contains 0x1000000, so this one bit re-evaluates all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // requestRebind schedules executeBindings instead of running it here. Flags are ORed
        // together until that pass, so several changes before it are handled in one run.
        requestRebind();
    }

    /**
     * Reports true while any field, view-model or invalidate bit is waiting. executeBindings
     * resets the flags to 0 at its start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know the BR id. Only BR.viewModel is accepted; a false
     * return for any other id tells the caller this layout has no such variable. Passing a
     * non-LiveRoomViewModel object under BR.viewModel fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without observing the model object itself. Only its Observable fields are
     * watched, and they are re-registered during the pass that bit 23 triggers. A null model is
     * allowed and makes every bound value fall back to its null default.
     */
    public void setViewModel(@Nullable com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800000 is part of every mask, so all of the new model's values are re-read on
            // the next pass.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatch for listener callbacks. localFieldId is the id given to updateRegistration in
     * executeBindings (for example 9 for etMessageText), so each case casts the object back to the
     * type registered under that id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelEtMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLickCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelPreviewCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowClearHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelLotteryIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsSubscription((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowChat((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelIsPlayPraiseAnimation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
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
        }
        // Ids outside 0 to 22 are never registered, so they report no change and cause no rebind.
        return false;
    }
    /**
     * Each handler below reacts only to fieldId BR._all, the id an Observable reports when its
     * whole value changes. Any other property id returns false and leaves the flags alone. Here
     * bit 0x1 drives only the slide visibility of tvCenterNotice.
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
     * Bit 0x2 re-reads only the price icon drawn to the left of the price text (mboundView30). The
     * name, cover and price text need bit 0x10 instead.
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
     * Bit 0x4 updates both the plain and the slide visibility of btnLiveRoomWxgroup.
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
     * Bit 0x8 rewrites the start-time text in mboundView11.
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
     * Bit 0x10 reloads the commodity cover, price and name. Because mask 0x1800012 covers both
     * bits, it also re-registers id 1 on the new bean's priceDrawable.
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
     * Bit 0x20 reruns setAdapter on messageRecycler with the current list and item binding.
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
     * Bit 0x40 drives the scale visibility of floatCommodity; a null value counts as hidden.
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
     * Bit 0x80 rewrites tvCenterNotice's text, which is kept separate from its visibility bit 0x1.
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
     * Bit 0x100 toggles videoPlayBigImage; a null value counts as hidden.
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
     * Bit 0x200 is set both by code that sets etMessageText and by the inverse listener after
     * typing. It refreshes the counter text and the EditText.
     */
    private boolean onChangeViewModelEtMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelEtMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reformats the praise count for praiseNum through StringConvert.convertFeedUgc.
     */
    private boolean onChangeViewModelLickCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLickCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates yugaoBg's image and its visibility. The view shows only for a non-null,
     * non-empty URL.
     */
    private boolean onChangeViewModelPreviewCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPreviewCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 toggles clearHint; a null value counts as hidden.
     */
    private boolean onChangeViewModelIsShowClearHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowClearHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the slide visibility of anmLotteryView.
     */
    private boolean onChangeViewModelLotteryIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLotteryIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 swaps the backgrounds of attationBtn and userAttationBtn together.
     */
    private boolean onChangeViewModelIsSubscription(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 controls mboundView33 and, together with entity state, messageRecycler. It also
     * makes the entity block re-run, because mask 0x1c28000 includes it.
     */
    private boolean onChangeViewModelIsShowChat(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is passed to the praise animation adapter on anmPraiseView.
     */
    private boolean onChangeViewModelIsPlayPraiseAnimation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlayPraiseAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reloads the video and re-reads entity.horizontalScreen for it. It also
     * re-evaluates imageTv's visibility.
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
     * Bit 0x40000 updates both the plain and the slide visibility of btnLiveRoomBooster.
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
     * Bit 0x80000 reruns setAdapter on quickWords with the current list and item binding.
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
     * Bit 0x100000 rewrites the commodity count text in mboundView32, showing 0 when the value is
     * null.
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
     * Bit 0x200000 shows or hides seekInsteadView and videoSeek together.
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
     * Bit 0x400000 has the widest reach. It refreshes the avatar images, names, visitor count, end
     * duration, several state-driven visibilities, the lottery margin, the bottom interaction view
     * and the video.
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
     * Copies and clears the flags, then evaluates each expression whose inputs are dirty. Branch
     * bits 25 to 62 are recorded only in the local copy. Results are then applied view by view,
     * each guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the same lock the change handlers use matters: a
            // change arriving mid-pass sets a fresh bit for the next pass instead of being wiped
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every later read in this pass goes through this local copy.
        LiveRoomViewModel viewModel = mViewModel;
        // The placeholder avatar id is needed only when the entity block applies (mask 0x1c00000),
        // which is also the only place it is used.
        int defaultAvatarRes = ((dirtyFlags & 0x1c00000L) != 0) ? R.drawable.core_icon_default_avatar : 0;
        // All locals start at null, false or 0. When the model, a field or its value is null, the
        // matching read is skipped and the view receives that default, for example null text or a
        // hidden view.
        BindingCommand viewModelShareClick = null;
        BindingCommand viewModelShopsClick = null;
        BindingCommand viewModelLotteryClick = null;
        BindingCommand viewModelPraiseClick = null;
        BindingCommand viewModelFloatShopClick = null;
        BindingCommand viewModelSubscriptionClick = null;
        BindingCommand viewModelSendMessageClick = null;
        BindingCommand viewModelTopSubscriptionClick = null;
        BindingCommand viewModelTvMessageClick = null;
        BindingCommand viewModelCloseClick = null;
        BindingCommand viewModelWxGroupClick = null;
        BindingCommand viewModelGiftClick = null;
        BindingCommand viewModelRedPakcetClick = null;
        ObservableField<Boolean> viewModelIsShowCenterNotice = null;
        Boolean viewModelIsShowCenterNoticeGet = null;
        boolean viewModelIsShowCenterNoticeJavaLangObjectNull = false;
        ObservableList<QuickWordsItemViewModel> viewModelQuickWordsObservableList = null;
        ItemBinding viewModelQuickWordsItemBinding = null;
        ObservableField<Boolean> viewModelIsShowWxgroup = null;
        Boolean viewModelIsShowWxgroupGet = null;
        boolean viewModelIsShowWxgroupJavaLangObjectNull = false;
        ObservableList<LiveRoomMessageItemViewModel> viewModelMessageObservableList = null;
        ItemBinding viewModelMessageItemBinding = null;
        ObservableField<String> viewModelStartTime = null;
        String viewModelStartTimeGet = null;
        boolean viewModelStartTimeJavaLangObjectNull = false;
        ObservableField<CommodityDetailsBean> viewModelCommodity = null;
        CommodityDetailsBean viewModelCommodityGet = null;
        String viewModelCommodityCoverUrl = null;
        String viewModelCommodityConversionPrice = null;
        String viewModelCommodityName = null;
        ObservableInt viewModelCommodityPriceDrawable = null;
        int viewModelCommodityPriceDrawableGet = 0;
        ObservableField<Boolean> viewModelCommodityIsVisible = null;
        Boolean viewModelCommodityIsVisibleGet = null;
        boolean viewModelCommodityIsVisibleJavaLangObjectNull = false;
        ObservableField<String> viewModelCenterNoticeText = null;
        String viewModelCenterNoticeTextGet = null;
        boolean viewModelCenterNoticeTextJavaLangObjectNull = false;
        ObservableField<Boolean> viewModelBigPlayImageVisible = null;
        Boolean viewModelBigPlayImageVisibleGet = null;
        boolean viewModelBigPlayImageVisibleJavaLangObjectNull = false;
        ObservableField<String> viewModelEtMessageText = null;
        String viewModelEtMessageTextGet = null;
        String viewModelEtMessageTextLength50 = null;
        ObservableField<Integer> viewModelLickCount = null;
        String viewModelLickCountGetConvertFeedUgc = null;
        ObservableField<String> viewModelPreviewCoverUrl = null;
        String viewModelPreviewCoverUrlGet = null;
        boolean viewModelPreviewCoverUrlJavaLangObjectNull = false;
        ObservableField<Boolean> viewModelIsShowClearHint = null;
        Boolean viewModelIsShowClearHintGet = null;
        boolean viewModelIsShowClearHintJavaLangObjectNull = false;
        ObservableField<Boolean> viewModelLotteryIsVisible = null;
        Boolean viewModelLotteryIsVisibleGet = null;
        boolean viewModelLotteryIsVisibleJavaLangObjectNull = false;
        ObservableField<Boolean> viewModelIsSubscription = null;
        boolean viewModelIsSubscriptionGet = false;
        Drawable viewModelIsSubscriptionAttationBtnBackground = null;
        Drawable viewModelIsSubscriptionUserAttationBtnBackground = null;
        ObservableField<Boolean> viewModelIsShowChat = null;
        Boolean viewModelIsShowChatGet = null;
        boolean viewModelIsShowChatJavaLangObjectNull = false;
        ObservableField<Boolean> viewModelIsPlayPraiseAnimation = null;
        Boolean viewModelIsPlayPraiseAnimationGet = null;
        boolean viewModelIsPlayPraiseAnimationJavaLangObjectNull = false;
        ObservableField<String> viewModelPlayAddress = null;
        String viewModelPlayAddressGet = null;
        ObservableField<Boolean> viewModelIsShowBooster = null;
        Boolean viewModelIsShowBoosterGet = null;
        boolean viewModelIsShowBoosterJavaLangObjectNull = false;
        ObservableField<Integer> viewModelCommodityNum = null;
        Integer viewModelCommodityNumGet = null;
        boolean viewModelCommodityNumJavaLangObjectNull = false;
        ObservableField<Boolean> viewModelVideoSeekSwitch = null;
        Boolean viewModelVideoSeekSwitchGet = null;
        boolean viewModelVideoSeekSwitchJavaLangObjectNull = false;
        ObservableField<LiveInfoDetailBean> viewModelEntity = null;
        LiveInfoDetailBean viewModelEntityGet = null;
        String viewModelEntityOwnerNickname = null;
        String viewModelEntityEndDuration = null;
        String viewModelEntityOwnerAvatarUrl = null;
        String viewModelEntityCurrentVisitorCountConvertTagFeedList = null;
        boolean viewModelEntityStreamScreenMode = false;
        boolean viewModelEntityHorizontalScreen = false;
        int viewModelEntityHorizontalScreenInt222Int10 = 0;
        boolean viewModelEntityStateNotEqualsInt1 = false;
        boolean viewModelEntityStateEqualsInt1 = false;
        boolean viewModelEntityStateEqualsInt3 = false;

        // Mask 0x1ffffff is bits 0 to 24: any field, the model, or a full invalidation.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Click commands are plain fields, not observables, so they are re-read only when the
            // model or everything is invalidated. Replacing one on the model later does not reach
            // the views until setViewModel is called again.
            if ((dirtyFlags & 0x1800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareClick
                        viewModelShareClick = viewModel.shareClick;
                        // read viewModel.shopsClick
                        viewModelShopsClick = viewModel.shopsClick;
                        // read viewModel.lotteryClick
                        viewModelLotteryClick = viewModel.lotteryClick;
                        // read viewModel.praiseClick
                        viewModelPraiseClick = viewModel.praiseClick;
                        // read viewModel.floatShopClick
                        viewModelFloatShopClick = viewModel.floatShopClick;
                        // read viewModel.subscriptionClick
                        viewModelSubscriptionClick = viewModel.subscriptionClick;
                        // read viewModel.sendMessageClick
                        viewModelSendMessageClick = viewModel.sendMessageClick;
                        // read viewModel.topSubscriptionClick
                        viewModelTopSubscriptionClick = viewModel.topSubscriptionClick;
                        // read viewModel.tvMessageClick
                        viewModelTvMessageClick = viewModel.tvMessageClick;
                        // read viewModel.closeClick
                        viewModelCloseClick = viewModel.closeClick;
                        // read viewModel.wxGroupClick
                        viewModelWxGroupClick = viewModel.wxGroupClick;
                        // read viewModel.giftClick
                        viewModelGiftClick = viewModel.giftClick;
                        // read viewModel.redPakcetClick
                        viewModelRedPakcetClick = viewModel.redPakcetClick;
                    }
            }
            // Each block reads an observable and re-registers it under its local id, so future
            // changes reach onFieldChange. It then unwraps the value and records which way the
            // null check went: bit 58 when this Boolean is null, bit 57 otherwise.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCenterNotice
                        viewModelIsShowCenterNotice = viewModel.isShowCenterNotice;
                    }
                    updateRegistration(0, viewModelIsShowCenterNotice);


                    if (viewModelIsShowCenterNotice != null) {
                        // read viewModel.isShowCenterNotice.get()
                        viewModelIsShowCenterNoticeGet = viewModelIsShowCenterNotice.get();
                    }


                    viewModelIsShowCenterNoticeJavaLangObjectNull = (viewModelIsShowCenterNoticeGet) == (null);
                if((dirtyFlags & 0x1800001L) != 0) {
                    if(viewModelIsShowCenterNoticeJavaLangObjectNull) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
            }
            // The item binding is a plain field and the list an ObservableList. Only the list is
            // registered (id 19), so swapping the item binding alone takes effect only after a
            // model re-set.
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quickWordsItemBinding
                        viewModelQuickWordsItemBinding = viewModel.quickWordsItemBinding;
                        // read viewModel.quickWordsObservableList
                        viewModelQuickWordsObservableList = viewModel.quickWordsObservableList;
                    }
                    updateRegistration(19, viewModelQuickWordsObservableList);
            }
            // Null-check branch bits for isShowWxgroup: 62 when null, 61 when it holds a value.
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWxgroup
                        viewModelIsShowWxgroup = viewModel.isShowWxgroup;
                    }
                    updateRegistration(2, viewModelIsShowWxgroup);


                    if (viewModelIsShowWxgroup != null) {
                        // read viewModel.isShowWxgroup.get()
                        viewModelIsShowWxgroupGet = viewModelIsShowWxgroup.get();
                    }


                    viewModelIsShowWxgroupJavaLangObjectNull = (viewModelIsShowWxgroupGet) == (null);
                if((dirtyFlags & 0x1800004L) != 0) {
                    if(viewModelIsShowWxgroupJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
            }
            // Works like the quick-words block: only messageObservableList is observed, under id
            // 5.
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageItemBinding
                        viewModelMessageItemBinding = viewModel.messageItemBinding;
                        // read viewModel.messageObservableList
                        viewModelMessageObservableList = viewModel.messageObservableList;
                    }
                    updateRegistration(5, viewModelMessageObservableList);
            }
            // Branch bits for startTime: 32 when null, 31 when it holds a value. The null side
            // later becomes an empty string.
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    updateRegistration(3, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }


                    viewModelStartTimeJavaLangObjectNull = (viewModelStartTimeGet) == (null);
                if((dirtyFlags & 0x1800008L) != 0) {
                    if(viewModelStartTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // Runs for a new commodity (bit 4) or a changed price drawable (bit 1). The commodity
            // value is unwrapped first, because the price drawable lives inside it.
            if ((dirtyFlags & 0x1800012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commodity
                        viewModelCommodity = viewModel.commodity;
                    }
                    updateRegistration(4, viewModelCommodity);


                    if (viewModelCommodity != null) {
                        // read viewModel.commodity.get()
                        viewModelCommodityGet = viewModelCommodity.get();
                    }

                // Cover, price and name are read only when the commodity itself changed. A
                // price-drawable change alone leaves them unread and their views untouched.
                if ((dirtyFlags & 0x1800010L) != 0) {

                        if (viewModelCommodityGet != null) {
                            // read viewModel.commodity.get().coverUrl
                            viewModelCommodityCoverUrl = viewModelCommodityGet.getCoverUrl();
                            // read viewModel.commodity.get().conversionPrice
                            viewModelCommodityConversionPrice = viewModelCommodityGet.getConversionPrice();
                            // read viewModel.commodity.get().name
                            viewModelCommodityName = viewModelCommodityGet.getName();
                        }
                }

                    // The ObservableInt is taken from the current bean and registered as id 1, so
                    // a new commodity moves the listener to the new bean's field. With no bean,
                    // the drawable id stays 0.
                    if (viewModelCommodityGet != null) {
                        // read viewModel.commodity.get().priceDrawable
                        viewModelCommodityPriceDrawable = viewModelCommodityGet.getPriceDrawable();
                    }
                    updateRegistration(1, viewModelCommodityPriceDrawable);


                    if (viewModelCommodityPriceDrawable != null) {
                        // read viewModel.commodity.get().priceDrawable.get()
                        viewModelCommodityPriceDrawableGet = viewModelCommodityPriceDrawable.get();
                    }
            }
            // Branch bits for commodityIsVisible: 36 when null, 35 when it holds a value.
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commodityIsVisible
                        viewModelCommodityIsVisible = viewModel.commodityIsVisible;
                    }
                    updateRegistration(6, viewModelCommodityIsVisible);


                    if (viewModelCommodityIsVisible != null) {
                        // read viewModel.commodityIsVisible.get()
                        viewModelCommodityIsVisibleGet = viewModelCommodityIsVisible.get();
                    }


                    viewModelCommodityIsVisibleJavaLangObjectNull = (viewModelCommodityIsVisibleGet) == (null);
                if((dirtyFlags & 0x1800040L) != 0) {
                    if(viewModelCommodityIsVisibleJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // Branch bits for centerNoticeText: 40 and 39. A null text is later shown as an empty
            // string.
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centerNoticeText
                        viewModelCenterNoticeText = viewModel.centerNoticeText;
                    }
                    updateRegistration(7, viewModelCenterNoticeText);


                    if (viewModelCenterNoticeText != null) {
                        // read viewModel.centerNoticeText.get()
                        viewModelCenterNoticeTextGet = viewModelCenterNoticeText.get();
                    }


                    viewModelCenterNoticeTextJavaLangObjectNull = (viewModelCenterNoticeTextGet) == (null);
                if((dirtyFlags & 0x1800080L) != 0) {
                    if(viewModelCenterNoticeTextJavaLangObjectNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // Branch bits for bigPlayImageVisible: 50 when null, 49 when it holds a value.
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bigPlayImageVisible
                        viewModelBigPlayImageVisible = viewModel.bigPlayImageVisible;
                    }
                    updateRegistration(8, viewModelBigPlayImageVisible);


                    if (viewModelBigPlayImageVisible != null) {
                        // read viewModel.bigPlayImageVisible.get()
                        viewModelBigPlayImageVisibleGet = viewModelBigPlayImageVisible.get();
                    }


                    viewModelBigPlayImageVisibleJavaLangObjectNull = (viewModelBigPlayImageVisibleGet) == (null);
                if((dirtyFlags & 0x1800100L) != 0) {
                    if(viewModelBigPlayImageVisibleJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etMessageText
                        viewModelEtMessageText = viewModel.etMessageText;
                    }
                    updateRegistration(9, viewModelEtMessageText);


                    if (viewModelEtMessageText != null) {
                        // read viewModel.etMessageText.get()
                        viewModelEtMessageTextGet = viewModelEtMessageText.get();
                    }

                    // The length counts a null message as 0. Example: "hello" gives 5 and the
                    // counter reads 5/50, while null gives 0/50. length() counts UTF-16 chars, so
                    // one emoji outside the basic plane adds 2.
                    int viewModelEtMessageTextLength = 0;
                    if (viewModelEtMessageTextGet != null) {
                        // read viewModel.etMessageText.get().length()
                        viewModelEtMessageTextLength = viewModelEtMessageTextGet.length();
                    }


                    // read viewModel.etMessageText.get().length() + ("/50")
                    viewModelEtMessageTextLength50 = (viewModelEtMessageTextLength) + ("/50");
            }
            // lickCount is unboxed with safeUnbox, so a null field or a null value reaches
            // StringConvert.convertFeedUgc as 0.
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lickCount
                        viewModelLickCount = viewModel.lickCount;
                    }
                    updateRegistration(10, viewModelLickCount);


                    // read StringConvert.convertFeedUgc(viewModel.lickCount.get())
                    viewModelLickCountGetConvertFeedUgc = StringConvert.convertFeedUgc(ViewDataBinding.safeUnbox(viewModelLickCount != null ? viewModelLickCount.get() : null));
            }
            // Branch bits for previewCoverUrl: 44 when null, 43 when it holds a value. Only bit 43
            // leads to the empty-string test further down.
            if ((dirtyFlags & 0x1800800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previewCoverUrl
                        viewModelPreviewCoverUrl = viewModel.previewCoverUrl;
                    }
                    updateRegistration(11, viewModelPreviewCoverUrl);


                    if (viewModelPreviewCoverUrl != null) {
                        // read viewModel.previewCoverUrl.get()
                        viewModelPreviewCoverUrlGet = viewModelPreviewCoverUrl.get();
                    }


                    viewModelPreviewCoverUrlJavaLangObjectNull = (viewModelPreviewCoverUrlGet) == (null);
                if((dirtyFlags & 0x1800800L) != 0) {
                    if(viewModelPreviewCoverUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // Branch bits for isShowClearHint: 34 when null, 33 when it holds a value.
            if ((dirtyFlags & 0x1801000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowClearHint
                        viewModelIsShowClearHint = viewModel.isShowClearHint;
                    }
                    updateRegistration(12, viewModelIsShowClearHint);


                    if (viewModelIsShowClearHint != null) {
                        // read viewModel.isShowClearHint.get()
                        viewModelIsShowClearHintGet = viewModelIsShowClearHint.get();
                    }


                    viewModelIsShowClearHintJavaLangObjectNull = (viewModelIsShowClearHintGet) == (null);
                if((dirtyFlags & 0x1801000L) != 0) {
                    if(viewModelIsShowClearHintJavaLangObjectNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // Branch bits for lotteryIsVisible: 28 when null, 27 when it holds a value.
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lotteryIsVisible
                        viewModelLotteryIsVisible = viewModel.lotteryIsVisible;
                    }
                    updateRegistration(13, viewModelLotteryIsVisible);


                    if (viewModelLotteryIsVisible != null) {
                        // read viewModel.lotteryIsVisible.get()
                        viewModelLotteryIsVisibleGet = viewModelLotteryIsVisible.get();
                    }


                    viewModelLotteryIsVisibleJavaLangObjectNull = (viewModelLotteryIsVisibleGet) == (null);
                if((dirtyFlags & 0x1802000L) != 0) {
                    if(viewModelLotteryIsVisibleJavaLangObjectNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // isSubscription is unboxed directly rather than through branch bits, so a null field
            // or value counts as not subscribed.
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubscription
                        viewModelIsSubscription = viewModel.isSubscription;
                    }
                    updateRegistration(14, viewModelIsSubscription);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubscription.get())
                    viewModelIsSubscriptionGet = ViewDataBinding.safeUnbox(viewModelIsSubscription != null ? viewModelIsSubscription.get() : null);
                // Both backgrounds depend on the same flag, so each branch sets two bits: 54 and
                // 60 when subscribed, 53 and 59 when not. The drawables are then resolved with
                // each button's own context.
                if((dirtyFlags & 0x1804000L) != 0) {
                    if(viewModelIsSubscriptionGet) {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                    // read viewModel.isSubscription.get() ? @drawable/btn_top_subscription_y : @drawable/btn_top_subscription_no
                    viewModelIsSubscriptionUserAttationBtnBackground = AppCompatResources.getDrawable(this.userAttationBtn.getContext(), (viewModelIsSubscriptionGet) ? (R.drawable.btn_top_subscription_y) : (R.drawable.btn_top_subscription_no));
                    // read viewModel.isSubscription.get() ? @drawable/btn_subscription_y : @drawable/btn_subscription_n
                    viewModelIsSubscriptionAttationBtnBackground = AppCompatResources.getDrawable(this.attationBtn.getContext(), (viewModelIsSubscriptionGet) ? (R.drawable.btn_subscription_y) : (R.drawable.btn_subscription_n));
            }
            // Branch bits for isShowChat: 30 when null, 29 when it holds a value. Bit 29 is one of
            // the two triggers of the chat-list block after the batch.
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowChat
                        viewModelIsShowChat = viewModel.isShowChat;
                    }
                    updateRegistration(15, viewModelIsShowChat);


                    if (viewModelIsShowChat != null) {
                        // read viewModel.isShowChat.get()
                        viewModelIsShowChatGet = viewModelIsShowChat.get();
                    }


                    viewModelIsShowChatJavaLangObjectNull = (viewModelIsShowChatGet) == (null);
                if((dirtyFlags & 0x1808000L) != 0) {
                    if(viewModelIsShowChatJavaLangObjectNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Branch bits for isPlayPraiseAnimation: 48 when null, 47 when it holds a value.
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlayPraiseAnimation
                        viewModelIsPlayPraiseAnimation = viewModel.isPlayPraiseAnimation;
                    }
                    updateRegistration(16, viewModelIsPlayPraiseAnimation);


                    if (viewModelIsPlayPraiseAnimation != null) {
                        // read viewModel.isPlayPraiseAnimation.get()
                        viewModelIsPlayPraiseAnimationGet = viewModelIsPlayPraiseAnimation.get();
                    }


                    viewModelIsPlayPraiseAnimationJavaLangObjectNull = (viewModelIsPlayPraiseAnimationGet) == (null);
                if((dirtyFlags & 0x1810000L) != 0) {
                    if(viewModelIsPlayPraiseAnimationJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            // Mask 0x1c20000 adds the entity bit because setVideo needs the address together with
            // horizontalScreen, so the address is re-read when either one changes.
            if ((dirtyFlags & 0x1c20000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playAddress
                        viewModelPlayAddress = viewModel.playAddress;
                    }
                    updateRegistration(17, viewModelPlayAddress);


                    if (viewModelPlayAddress != null) {
                        // read viewModel.playAddress.get()
                        viewModelPlayAddressGet = viewModelPlayAddress.get();
                    }
            }
            // Branch bits for isShowBooster: 46 when null, 45 when it holds a value.
            if ((dirtyFlags & 0x1840000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBooster
                        viewModelIsShowBooster = viewModel.isShowBooster;
                    }
                    updateRegistration(18, viewModelIsShowBooster);


                    if (viewModelIsShowBooster != null) {
                        // read viewModel.isShowBooster.get()
                        viewModelIsShowBoosterGet = viewModelIsShowBooster.get();
                    }


                    viewModelIsShowBoosterJavaLangObjectNull = (viewModelIsShowBoosterGet) == (null);
                if((dirtyFlags & 0x1840000L) != 0) {
                    if(viewModelIsShowBoosterJavaLangObjectNull) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // Branch bits for commodityNum: 52 when null, 51 when it holds a value. Only bit 51
            // leads to String.valueOf below.
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commodityNum
                        viewModelCommodityNum = viewModel.commodityNum;
                    }
                    updateRegistration(20, viewModelCommodityNum);


                    if (viewModelCommodityNum != null) {
                        // read viewModel.commodityNum.get()
                        viewModelCommodityNumGet = viewModelCommodityNum.get();
                    }


                    viewModelCommodityNumJavaLangObjectNull = (viewModelCommodityNumGet) == (null);
                if((dirtyFlags & 0x1900000L) != 0) {
                    if(viewModelCommodityNumJavaLangObjectNull) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            // Branch bits for videoSeekSwitch: 56 when null, 55 when it holds a value.
            if ((dirtyFlags & 0x1a00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoSeekSwitch
                        viewModelVideoSeekSwitch = viewModel.videoSeekSwitch;
                    }
                    updateRegistration(21, viewModelVideoSeekSwitch);


                    if (viewModelVideoSeekSwitch != null) {
                        // read viewModel.videoSeekSwitch.get()
                        viewModelVideoSeekSwitchGet = viewModelVideoSeekSwitch.get();
                    }


                    viewModelVideoSeekSwitchJavaLangObjectNull = (viewModelVideoSeekSwitchGet) == (null);
                if((dirtyFlags & 0x1a00000L) != 0) {
                    if(viewModelVideoSeekSwitchJavaLangObjectNull) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
            }
            // The entity is unwrapped on its own change and also when isShowChat (bit 15) or
            // playAddress (bit 17) changes. The chat-list visibility needs entity.state, and the
            // video needs entity.horizontalScreen.
            if ((dirtyFlags & 0x1c28000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(22, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }

                // Display fields are read only when the entity, the model or everything changed.
                // With no entity, the visitor count is 0 and the texts and avatar URL stay null.
                if ((dirtyFlags & 0x1c00000L) != 0) {
                        int viewModelEntityCurrentVisitorCount = 0;

                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().owner_nickname
                            viewModelEntityOwnerNickname = viewModelEntityGet.getOwner_nickname();
                            // read viewModel.entity.get().endDuration
                            viewModelEntityEndDuration = viewModelEntityGet.getEndDuration();
                            // read viewModel.entity.get().current_visitor_count
                            viewModelEntityCurrentVisitorCount = viewModelEntityGet.getCurrent_visitor_count();
                            // read viewModel.entity.get().owner_avatar_url
                            viewModelEntityOwnerAvatarUrl = viewModelEntityGet.getOwner_avatar_url();
                            // read viewModel.entity.get().streamScreenMode
                            viewModelEntityStreamScreenMode = viewModelEntityGet.isStreamScreenMode();
                        }


                        // read StringConvert.convertTagFeedList(viewModel.entity.get().current_visitor_count)
                        viewModelEntityCurrentVisitorCountConvertTagFeedList = StringConvert.convertTagFeedList(viewModelEntityCurrentVisitorCount);
                }
                // horizontalScreen feeds setVideo, so it is read on address changes as well; with
                // no entity it stays false.
                if ((dirtyFlags & 0x1c20000L) != 0) {

                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().horizontalScreen
                            viewModelEntityHorizontalScreen = viewModelEntityGet.isHorizontalScreen();
                        }
                    // Branch bits 26 (horizontal) and 25 (not horizontal) are recorded only on
                    // entity-level changes.
                    if((dirtyFlags & 0x1c00000L) != 0) {
                        if(viewModelEntityHorizontalScreen) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // Example: a horizontal stream gives the lottery animation a top margin of
                    // 222, otherwise 10. The value is applied only in the entity block.
                    if ((dirtyFlags & 0x1c00000L) != 0) {

                            // read viewModel.entity.get().horizontalScreen ? 222 : 10
                            viewModelEntityHorizontalScreenInt222Int10 = ((viewModelEntityHorizontalScreen) ? (222) : (10));
                    }
                }
                // state is read for entity changes and for isShowChat changes, since both feed
                // messageRecycler's visibility. A missing entity counts as state 0.
                if ((dirtyFlags & 0x1c08000L) != 0) {
                        int viewModelEntityState = 0;

                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().state
                            viewModelEntityState = viewModelEntityGet.getState();
                        }


                        // read viewModel.entity.get().state != 1
                        viewModelEntityStateNotEqualsInt1 = (viewModelEntityState) != (1);
                    // Bit 42 means state differs from 1, and bit 41 that it equals 1. Bit 42
                    // enables the isShowChat read further down.
                    if((dirtyFlags & 0x1c08000L) != 0) {
                        if(viewModelEntityStateNotEqualsInt1) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    // Example: state 1 shows mboundView5 and mboundView8 and hides btmAct,
                    // praiseNum and mboundView17. State 3 shows imagePlayback along with the
                    // state-not-1 views. State 0 from a missing entity shows btmAct and hides the
                    // state-1 views.
                    if ((dirtyFlags & 0x1c00000L) != 0) {

                            // read viewModel.entity.get().state == 1
                            viewModelEntityStateEqualsInt1 = (viewModelEntityState) == (1);
                            // read viewModel.entity.get().state == 3
                            viewModelEntityStateEqualsInt3 = (viewModelEntityState) == (3);
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1820000L) != 0) {

            // BuildApkCheckManager.checkTvPlay() is queried on every address, entity or model
            // change. Its answer picks bit 38 (true) or bit 37 (false).
            if (BuildApkCheckManager.checkTvPlay()) {
                    dirtyFlags |= 0x4000000000L;
            } else {
                    dirtyFlags |= 0x2000000000L;
            }
        }

        // read viewModel.previewCoverUrl.get() == ""
        boolean viewModelPreviewCoverUrlEqualsEmpty = false;
        // The comparison runs only on the non-null branch, so an empty URL and a null URL both end
        // up hiding yugaoBg.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                viewModelPreviewCoverUrlEqualsEmpty = "".equals(viewModelPreviewCoverUrlGet);
        }
        boolean viewModelLotteryIsVisibleBoolean = false;
        // A null Boolean falls back to false through the branch bit recorded earlier; the same
        // pattern repeats for each flag below.
        if ((dirtyFlags & 0x1802000L) != 0) {
                viewModelLotteryIsVisibleBoolean = ((viewModelLotteryIsVisibleJavaLangObjectNull) ? (false) : (viewModelLotteryIsVisibleGet.booleanValue()));
        }
        String viewModelStartTimeText = null;
        if ((dirtyFlags & 0x1800008L) != 0) {
                viewModelStartTimeText = ((viewModelStartTimeJavaLangObjectNull) ? ("") : (viewModelStartTimeGet));
        }
        boolean viewModelIsShowClearHintBoolean = false;
        if ((dirtyFlags & 0x1801000L) != 0) {
                viewModelIsShowClearHintBoolean = ((viewModelIsShowClearHintJavaLangObjectNull) ? (false) : (viewModelIsShowClearHintGet.booleanValue()));
        }
        String viewModelCommodityNumValueOf = null;
        if ((dirtyFlags & 0x8000000000000L) != 0) {
                // Runs only when bit 51 recorded a non-null value. Example: commodityNum 3 gives
                // "3".
                viewModelCommodityNumValueOf = String.valueOf(ViewDataBinding.safeUnbox(viewModelCommodityNumGet));
        }
        boolean viewModelCommodityIsVisibleBoolean = false;
        if ((dirtyFlags & 0x1800040L) != 0) {
                viewModelCommodityIsVisibleBoolean = ((viewModelCommodityIsVisibleJavaLangObjectNull) ? (false) : (viewModelCommodityIsVisibleGet.booleanValue()));
        }
        String viewModelCenterNoticeTextValue = null;
        if ((dirtyFlags & 0x1800080L) != 0) {
                viewModelCenterNoticeTextValue = ((viewModelCenterNoticeTextJavaLangObjectNull) ? ("") : (viewModelCenterNoticeTextGet));
        }
        boolean imageTvVisible = false;
        // With TV play enabled (bit 38), imageTv shows only for a non-empty play address; null and
        // an empty string both count as empty.
        if ((dirtyFlags & 0x4000000000L) != 0) {
                imageTvVisible = !TextUtils.isEmpty(viewModelPlayAddressGet);
        }
        boolean viewModelIsShowBoosterBoolean = false;
        if ((dirtyFlags & 0x1840000L) != 0) {
                viewModelIsShowBoosterBoolean = ((viewModelIsShowBoosterJavaLangObjectNull) ? (false) : (viewModelIsShowBoosterGet.booleanValue()));
        }
        boolean viewModelIsPlayPraiseAnimationBoolean = false;
        if ((dirtyFlags & 0x1810000L) != 0) {
                viewModelIsPlayPraiseAnimationBoolean = ((viewModelIsPlayPraiseAnimationJavaLangObjectNull) ? (false) : (viewModelIsPlayPraiseAnimationGet.booleanValue()));
        }
        boolean viewModelBigPlayImageVisibleBoolean = false;
        if ((dirtyFlags & 0x1800100L) != 0) {
                viewModelBigPlayImageVisibleBoolean = ((viewModelBigPlayImageVisibleJavaLangObjectNull) ? (false) : (viewModelBigPlayImageVisibleGet.booleanValue()));
        }
        // chat list is shown only when state != 1 and isShowChat is true
        boolean messageRecyclerVisible = false;
        // Runs when state differs from 1 (bit 42) or isShowChat held a value (bit 29). isShowChat
        // is re-read and re-registered here because an entity-only change skips the earlier
        // isShowChat block, which would leave its value unread.
        if ((dirtyFlags & 0x40020000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowChat
                    viewModelIsShowChat = viewModel.isShowChat;
                }
                updateRegistration(15, viewModelIsShowChat);


                if (viewModelIsShowChat != null) {
                    // read viewModel.isShowChat.get()
                    viewModelIsShowChatGet = viewModelIsShowChat.get();
                }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                    // safeUnbox turns a null Boolean into false, so the chat list stays hidden
                    // when isShowChat has no value.
                    messageRecyclerVisible = ViewDataBinding.safeUnbox(viewModelIsShowChatGet);
            }
        }
        boolean viewModelVideoSeekSwitchBoolean = false;
        if ((dirtyFlags & 0x1a00000L) != 0) {
                viewModelVideoSeekSwitchBoolean = ((viewModelVideoSeekSwitchJavaLangObjectNull) ? (false) : (viewModelVideoSeekSwitchGet.booleanValue()));
        }
        boolean viewModelIsShowCenterNoticeBoolean = false;
        if ((dirtyFlags & 0x1800001L) != 0) {
                viewModelIsShowCenterNoticeBoolean = ((viewModelIsShowCenterNoticeJavaLangObjectNull) ? (false) : (viewModelIsShowCenterNoticeGet.booleanValue()));
        }
        boolean viewModelIsShowWxgroupBoolean = false;
        if ((dirtyFlags & 0x1800004L) != 0) {
                viewModelIsShowWxgroupBoolean = ((viewModelIsShowWxgroupJavaLangObjectNull) ? (false) : (viewModelIsShowWxgroupGet.booleanValue()));
        }
        boolean viewModelIsShowChatBoolean = false;
        if ((dirtyFlags & 0x1808000L) != 0) {
                viewModelIsShowChatBoolean = ((viewModelIsShowChatJavaLangObjectNull) ? (false) : (viewModelIsShowChatGet.booleanValue()));
        }
        // Forces imageTv hidden whenever TV play is off. checkTvPlay is queried again here instead
        // of the stored branch bit being used.
        if ((dirtyFlags & 0x1820000L) == 0 || !BuildApkCheckManager.checkTvPlay()) {
                imageTvVisible = false;
        }
        // Forces the chat list hidden unless the state check above found a state other than 1.
        if ((dirtyFlags & 0x1c08000L) == 0 || !viewModelEntityStateNotEqualsInt1) {
                messageRecyclerVisible = false;
        }
        boolean yugaoBgVisible = false;
        if ((dirtyFlags & 0x1800800L) != 0) {
                // Example: a null URL gives !(true), which hides the view; an empty string also
                // hides it; any other string makes it visible.
                yugaoBgVisible = !((viewModelPreviewCoverUrlJavaLangObjectNull) ? (true) : (viewModelPreviewCoverUrlEqualsEmpty));
        }
        String viewModelCommodityNumText = null;
        if ((dirtyFlags & 0x1900000L) != 0) {
                // A null count is shown as "0"; otherwise the String.valueOf result computed on
                // bit 51 is used.
                viewModelCommodityNumText = ((viewModelCommodityNumJavaLangObjectNull) ? ("0") : (viewModelCommodityNumValueOf));
        }
        // batch finished
        if ((dirtyFlags & 0x1c00000L) != 0) {
            // api target 1

            ViewAdapter.layoutMarginTop(this.anmLotteryView, viewModelEntityHorizontalScreenInt222Int10);
            ViewAdapter.isVisible(this.btmAct, viewModelEntityStateNotEqualsInt1);
            ViewAdapter.isVisible(this.fullImage, viewModelEntityStreamScreenMode);
            ViewAdapter.isVisible(this.imagePlayback, viewModelEntityStateEqualsInt3);
            // The whole entity, which may be null, is handed to the bottom interaction view's
            // adapter.
            BottomViewAdapter.setViewDate(this.interactionBottomView, viewModelEntityGet);
            // Only ivHead receives defaultAvatarRes as its third argument. The end-screen head and
            // background pass 0 there.
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelEntityOwnerAvatarUrl, defaultAvatarRes, 0, false);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivLiveEndHead, viewModelEntityOwnerAvatarUrl, 0, 0, false);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.liveEndBg, viewModelEntityOwnerAvatarUrl, 0, 0, false);
            // Shows the visitor count as formatted by StringConvert.convertTagFeedList, which
            // receives 0 when there is no entity.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelEntityCurrentVisitorCountConvertTagFeedList);
            ViewAdapter.isVisible(this.mboundView17, viewModelEntityStateNotEqualsInt1);
            // The owner nickname goes to both mboundView45 and tvName.
            TextViewBindingAdapter.setText(this.mboundView45, viewModelEntityOwnerNickname);
            TextViewBindingAdapter.setText(this.mboundView46, viewModelEntityEndDuration);
            ViewAdapter.isVisible(this.mboundView5, viewModelEntityStateEqualsInt1);
            ViewAdapter.isVisible(this.mboundView8, viewModelEntityStateEqualsInt1);
            ViewAdapter.isVisible(this.praiseNum, viewModelEntityStateNotEqualsInt1);
            TextViewBindingAdapter.setText(this.tvName, viewModelEntityOwnerNickname);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // api target 1

            ViewAdapter.slideVisible(this.anmLotteryView, viewModelLotteryIsVisibleBoolean, 1);
        }
        // Click handlers are rebound only on model or full changes, matching where the commands
        // were read. closeClick serves liveEndBack, mboundView10 and mboundView17; shareClick
        // serves mboundView34, mboundView7 and mboundView9.
        if ((dirtyFlags & 0x1800000L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.anmLotteryView, viewModelLotteryClick, false, 0L);
            // Only the praise button passes 150L as the last argument; every other click binding
            // passes 0L.
            ViewAdapter.onClickCommand(this.anmPraiseView, viewModelPraiseClick, false, 150L);
            ViewAdapter.onClickCommand(this.attationBtn, viewModelSubscriptionClick, false, 0L);
            ViewAdapter.onClickCommand(this.btnLiveRoomWxgroup, viewModelWxGroupClick, false, 0L);
            ViewAdapter.onClickCommand(this.floatCommodity, viewModelFloatShopClick, false, 0L);
            ViewAdapter.onClickCommand(this.giftBtn, viewModelGiftClick, false, 0L);
            ViewAdapter.onClickCommand(this.liveEndBack, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView32, viewModelShopsClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView33, viewModelTvMessageClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView34, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.redpacketBtn, viewModelRedPakcetClick, false, 0L);
            ViewAdapter.onClickCommand(this.sendBtn, viewModelSendMessageClick, false, 0L);
            ViewAdapter.onClickCommand(this.userAttationBtn, viewModelTopSubscriptionClick, false, 0L);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // api target 1

            com.norrenia.liveshop.ui.binding.LottieAnimationView.ViewAdapter.playAnimation(this.anmPraiseView, viewModelIsPlayPraiseAnimationBoolean);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.attationBtn, viewModelIsSubscriptionAttationBtnBackground);
            ViewBindingAdapter.setBackground(this.userAttationBtn, viewModelIsSubscriptionUserAttationBtnBackground);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.btnLiveRoomBooster, viewModelIsShowBoosterBoolean);
            // The booster gets both a plain and a slide visibility call with the same value, as
            // btnLiveRoomWxgroup does below.
            ViewAdapter.slideVisible(this.btnLiveRoomBooster, viewModelIsShowBoosterBoolean, 0);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.btnLiveRoomWxgroup, viewModelIsShowWxgroupBoolean);
            ViewAdapter.slideVisible(this.btnLiveRoomWxgroup, viewModelIsShowWxgroupBoolean, 0);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.clearHint, viewModelIsShowClearHintBoolean);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            // api target 1

            ViewAdapter.scaleVisible(this.floatCommodity, viewModelCommodityIsVisibleBoolean);
        }
        // Uses imageTvVisible after the checkTvPlay override above has been applied.
        if ((dirtyFlags & 0x1820000L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.imageTv, imageTvVisible);
        }
        // Commodity views update only on bit 0x10. With no commodity, they receive a null cover,
        // price and name.
        if ((dirtyFlags & 0x1800010L) != 0) {
            // api target 1

            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivShopImg, viewModelCommodityCoverUrl, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView30, viewModelCommodityConversionPrice);
            TextViewBindingAdapter.setText(this.tvShopName, viewModelCommodityName);
        }
        if ((dirtyFlags & 0x1c20000L) != 0) {
            // api target 1

            com.norrenia.liveshop.ui.binding.IjkVideo.ViewAdapter.setVideo(this.mainVideo, 0, viewModelPlayAddressGet, viewModelEntityHorizontalScreen);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView11, viewModelStartTimeText);
        }
        // Runs on bit 0x2 or 0x10. A missing bean or priceDrawable leaves the id at 0.
        if ((dirtyFlags & 0x1800012L) != 0) {
            // api target 1

            TextViewAdapter.setDrawableLeft(this.mboundView30, viewModelCommodityPriceDrawableGet);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView32, viewModelCommodityNumText);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.mboundView33, viewModelIsShowChatBoolean);
        }
        // The counter is written before the EditText; both come from the same etMessageText value.
        if ((dirtyFlags & 0x1800200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView41, viewModelEtMessageTextLength50);
            TextViewBindingAdapter.setText(this.messageEt, viewModelEtMessageTextGet);
        }
        // Only bit 24 (full invalidation) reaches this block. The inverse text watcher and both
        // layout managers are therefore installed once per invalidateAll, never on ordinary field
        // changes.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.messageEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageEtandroidTextAttrChanged);
            // The message list gets a vertical linear manager with true as the second argument;
            // the quick-words row gets a horizontal one with false.
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.messageRecycler, LayoutManagers.linear(RecyclerView.VERTICAL, true));
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.quickWords, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        // Covers entity (state) and isShowChat changes, and runs after the state override has been
        // applied.
        if ((dirtyFlags & 0x1c08000L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.messageRecycler, messageRecyclerVisible);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.messageRecycler, viewModelMessageItemBinding, viewModelMessageObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.praiseNum, viewModelLickCountGetConvertFeedUgc);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.quickWords, viewModelQuickWordsItemBinding, viewModelQuickWordsObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.seekInsteadView, viewModelVideoSeekSwitchBoolean);
            ViewAdapter.isVisible(this.videoSeek, viewModelVideoSeekSwitchBoolean);
        }
        // Text and visibility of tvCenterNotice are driven by separate bits (0x80 and 0x1), so
        // either can change alone.
        if ((dirtyFlags & 0x1800080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvCenterNotice, viewModelCenterNoticeTextValue);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            // api target 1

            ViewAdapter.slideVisible(this.tvCenterNotice, viewModelIsShowCenterNoticeBoolean, 0);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.videoPlayBigImage, viewModelBigPlayImageVisibleBoolean);
        }
        // Visibility is set before the image. With a null or empty URL the view is hidden, but
        // setImageUri is still called with that URL.
        if ((dirtyFlags & 0x1800800L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.yugaoBg, yugaoBgVisible);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.yugaoBg, viewModelPreviewCoverUrlGet, 0, 0, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
