/*
 * Binds the live-room screen layout to a LiveRoomViewModel: it holds 60 views and watches 23
 * observable fields and lists of the view model. It pushes their values into text, images,
 * visibility, click commands, RecyclerView adapters and the video player. Each change ORs a bit
 * into mDirtyFlags: one bit per observed slot, one for setViewModel and one for invalidateAll.
 * requestRebind leads to executeBindings, which takes and clears those bits under a lock, reads
 * only the values whose bits are set, derives display values and applies them to views whose masks
 * match. The message EditText is two-way, and a text watcher writes typed text back into
 * viewModel.etMessageText.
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
import com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.liveshop.ui.viewmodel.QuickWordsItemViewModel;
import com.norrenia.liveshop.ui.widget.ClearScreenLayout;
import com.norrenia.liveshop.ui.widget.LiveScrollTextView;
import com.norrenia.liveshop.ui.widget.PraiseBubble;
import com.norrenia.liveshop.ui.widget.VideoController;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Concrete binding for ActivityLiveRoomBinding. The superclass holds the id-bearing view fields
 * and mViewModel. This class adds the views reachable only from here, the dirty-flag bookkeeping,
 * the two-way text listener and the binding logic.
 */
public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that are located only by id to their slot in the bindings array. Slots 48
     * to 59 come after slots 0 to 47, which hold the views whose tags the constructor clears,
     * giving the 60 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clearLayoutBg, 48);
        sViewsWithIds.put(R.id.userInfo, 49);
        sViewsWithIds.put(R.id.rl_head, 50);
        sViewsWithIds.put(R.id.top_container, 51);
        sViewsWithIds.put(R.id.noticeLayout, 52);
        sViewsWithIds.put(R.id.scrollNotice, 53);
        sViewsWithIds.put(R.id.bottom_container, 54);
        sViewsWithIds.put(R.id.gift_container, 55);
        sViewsWithIds.put(R.id.praiseBubble, 56);
        sViewsWithIds.put(R.id.btmEiteLl, 57);
        sViewsWithIds.put(R.id.live_end_hein, 58);
        sViewsWithIds.put(R.id.lottie_container, 59);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible when the entity state is not 1, and wired to closeClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Frame shown only when the entity state equals 1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Text view shown by isShowChat and wired to tvMessageClick.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Share button, one of three views bound to shareClick.
     */
    @NonNull
    private final android.widget.ImageButton mboundView31;
    /**
     * Button bound to redPakcetClick, the same command as redpacketBtn.
     */
    @NonNull
    private final android.widget.ImageButton mboundView33;
    /**
     * Image bound to shareClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Receives the character counter, such as "5/50", built from etMessageText.
     */
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Shows the owner nickname from the entity, the same string tvName gets.
     */
    @NonNull
    private final android.widget.TextView mboundView44;
    /**
     * Shows the entity's end duration text.
     */
    @NonNull
    private final android.widget.TextView mboundView45;
    /**
     * Container shown only while the entity state equals 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Image bound to shareClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Image bound to closeClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Shows viewModel.startTime, or "" when that value is null.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into
        // viewModel.etMessageText. It reads mViewModel at call time, so it follows later
        // setViewModel calls. If the view model or its field is null, the typed text is dropped
        // and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.etMessageText.get()
            //         is viewModel.etMessageText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etMessageText != null
            boolean viewModelEtMessageTextJavaLangObjectNull = false;
            // viewModel.etMessageText
            androidx.databinding.ObservableField<java.lang.String> viewModelEtMessageText = null;
            // viewModel
            com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEtMessageText = viewModel.etMessageText;

                viewModelEtMessageTextJavaLangObjectNull = (viewModelEtMessageText) != (null);
                if (viewModelEtMessageTextJavaLangObjectNull) {

                    // Writing the field can notify this binding through slot 9 (bit 0x200), which
                    // refreshes the counter. TextViewBindingAdapter.setText skips text that
                    // already matches, so the EditText keeps what the user typed.
                    viewModelEtMessageText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings walks the inflated root and fills a 60-slot array, placing
     * tagged views by their tag index and id-only views through sViewsWithIds. The private
     * constructor then takes the views out of that array.
     */
    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable slots, local field ids 0 to 22, that onFieldChange and
        // updateRegistration use. This count, the switch in onFieldChange and the bit masks in
        // executeBindings have to agree.
        super(bindingComponent, root, 23
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.norrenia.liveshop.ui.widget.ClearScreenLayout) bindings[0]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[24]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[43]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[25]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[58]
            , (android.widget.FrameLayout) bindings[59]
            , (com.norrenia.videoijkplayer.media.IjkVideoView) bindings[1]
            , (android.widget.EditText) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[52]
            , (com.norrenia.liveshop.ui.widget.PraiseBubble) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[50]
            , (com.norrenia.liveshop.ui.widget.LiveScrollTextView) bindings[53]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.ImageView) bindings[47]
            , (com.norrenia.liveshop.ui.widget.VideoController) bindings[37]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared, so they do not stay on
        // the views.
        this.anmLotteryView.setTag(null);
        this.anmPraiseView.setTag(null);
        this.attationBtn.setTag(null);
        this.btmAct.setTag(null);
        this.btnLiveRoomBooster.setTag(null);
        this.btnLiveRoomWxgroup.setTag(null);
        this.clearHint.setTag(null);
        this.clearLayout.setTag(null);
        this.commodityPrice.setTag(null);
        this.floatCommodity.setTag(null);
        this.giftBtn.setTag(null);
        this.imagePlayback.setTag(null);
        this.imageTv.setTag(null);
        this.ivHead.setTag(null);
        this.ivLiveEndHead.setTag(null);
        this.ivShopImg.setTag(null);
        this.liveEndBack.setTag(null);
        this.liveEndBg.setTag(null);
        this.mainVideo.setTag(null);
        // mboundView11 receives the visitor count text derived from the entity.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageButton) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.ImageButton) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.messageEt.setTag(null);
        this.messageRecycler.setTag(null);
        this.praiseNum.setTag(null);
        this.quickWords.setTag(null);
        this.redpacketBtn.setTag(null);
        this.redpacketImgV.setTag(null);
        this.sendBtn.setTag(null);
        this.shopImg.setTag(null);
        this.tvCenterNotice.setTag(null);
        this.tvName.setTag(null);
        this.tvShopName.setTag(null);
        this.userAttationBtn.setTag(null);
        this.videoPlayBigImage.setTag(null);
        this.videoSeek.setTag(null);
        this.yugaoBg.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Without this call the views would
        // keep their layout defaults until some observed field changed.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x1000000 is part of every field-reading mask in executeBindings.
     * It is also the only bit that runs the one-time setup of the EditText watcher and the two
     * RecyclerView layout managers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending field bits, which loses nothing
                // because this bit already re-reads every field. During construction it also
                // replaces the initial -1L.
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the -1L from field initialisation and the bit that
     * invalidateAll writes.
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
     * Only BR.viewModel is accepted. Any other id returns false, so a caller that sets variables
     * generically can tell the variable was ignored. The value is cast without a type check, so an
     * object of the wrong type fails with ClassCastException.
     */
    @Override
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
     * Stores the view model and sets bit 0x800000, which every field-reading mask includes, so all
     * values are re-read from the new instance. It also notifies observers of the binding before
     * scheduling a rebind. A null view model is accepted: the next pass registers null in every
     * slot and binds null text, false flags and 0 values.
     */
    public void setViewModel(@Nullable com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to its handler, and each handler ORs bit 1
     * << localFieldId. For example, slot 9 (etMessageText) gives 0x200 and slot 22 (entity) gives
     * 0x400000. When the result is true the base class requests a rebind, and unknown ids return
     * false.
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
        return false;
    }
    /**
     * Slot 0 (isShowCenterNotice) sets bit 0x1, which re-runs only the tvCenterNotice slideVisible
     * call. Only BR._all, the id ObservableField.set notifies with, marks the slot. Any other
     * property id returns false and requests no rebind, and every handler below follows the same
     * rule.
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
     * Slot 1 watches the price-drawable ObservableInt inside the current commodity. Bit 0x2
     * re-reads the commodity and reapplies only commodityPrice's left drawable.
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
     * Slot 2 (isShowWxgroup) sets bit 0x4, which drives both the isVisible and the slideVisible
     * calls on btnLiveRoomWxgroup.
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
     * Slot 3 (startTime) sets bit 0x8, which refreshes the text of mboundView8.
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
     * Slot 4 (commodity) sets bit 0x10, which refreshes the price text, the cover image and the
     * shop name. Because the drawable mask includes 0x10, it also refreshes the price drawable.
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
     * Slot 5 (messageObservableList) sets bit 0x20, which rebinds the messageRecycler adapter.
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
     * Slot 6 (commodityIsVisible) sets bit 0x40, which drives scaleVisible on floatCommodity.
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
     * Slot 7 (centerNoticeText) sets bit 0x80, which refreshes the text of tvCenterNotice.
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
     * Slot 8 (bigPlayImageVisible) sets bit 0x100, which drives the visibility of
     * videoPlayBigImage.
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
     * Slot 9 (etMessageText) sets bit 0x200, which updates the EditText text and the character
     * counter together.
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
     * Slot 10 (lickCount) sets bit 0x400, which reformats the praiseNum text.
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
     * Slot 11 (previewCoverUrl) sets bit 0x800, which drives the visibility and the image of
     * yugaoBg.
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
     * Slot 12 (isShowClearHint) sets bit 0x1000, which drives the visibility of clearHint.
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
     * Slot 13 (lotteryIsVisible) sets bit 0x2000, which drives slideVisible on anmLotteryView.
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
     * Slot 14 (isSubscription) sets bit 0x4000, which swaps the backgrounds of attationBtn and
     * userAttationBtn.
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
     * Slot 15 (isShowChat) sets bit 0x8000. It affects mboundView30, and because the entity mask
     * includes 0x8000 it also re-reads the entity state for the message list's visibility.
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
     * Slot 16 (isPlayPraiseAnimation) sets bit 0x10000, which calls playAnimation on
     * anmPraiseView.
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
     * Slot 17 (playAddress) sets bit 0x20000, which feeds both the imageTv visibility check and
     * the mainVideo setVideo call.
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
     * Slot 18 (isShowBooster) sets bit 0x40000, which drives the isVisible and slideVisible calls
     * on btnLiveRoomBooster.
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
     * Slot 19 (quickWordsObservableList) sets bit 0x80000, which rebinds the quickWords adapter.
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
     * Slot 20 (commodityNum) sets bit 0x100000, which refreshes the shopImg text.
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
     * Slot 21 (videoSeekSwitch) sets bit 0x200000, which drives the visibility of videoSeek.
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
     * Slot 22 (entity) sets bit 0x400000, the widest trigger. It refreshes the owner name,
     * avatars, visitor count, state-based visibility, the lottery margin and the video
     * orientation.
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
     * A single pass in three phases. It reads observed values and moves listeners for slots whose
     * bits are set, derives display values, then applies them to views whose masks match. Bits
     * above 0x1000000 are added only to the local copy, to remember which way a value went (null
     * or not, true or false), and are never stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one instance even if setViewModel runs in between.
        com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel viewModel = mViewModel;
        // placeholder for the host avatar
        int defaultAvatar = (dirtyFlags & 0x1c00000L) != 0 ? R.drawable.core_icon_default_avatar : 0;
        // Every local starts as null, false or 0. Most values are applied under the same mask that
        // reads them, so a default is pushed only when the source was null or its block ran with a
        // null view model.
        BindingCommand viewModelShareClick = null;
        BindingCommand viewModelRedpacketClick = null;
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
        java.lang.Boolean viewModelIsShowCenterNoticeGet = null;
        boolean viewModelIsShowCenterNoticeGetNull = false;
        ItemBinding viewModelQuickWordsItemBinding = null;
        ObservableList viewModelQuickWordsObservableList = null;
        java.lang.Boolean viewModelIsShowWxgroupGet = null;
        boolean viewModelIsShowWxgroupGetNull = false;
        ItemBinding viewModelMessageItemBinding = null;
        ObservableList viewModelMessageObservableList = null;
        java.lang.String viewModelStartTimeGet = null;
        boolean viewModelStartTimeGetNull = false;
        java.lang.String viewModelCommodityGetCoverUrl = null;
        java.lang.String viewModelCommodityGetConversionPrice = null;
        java.lang.String viewModelCommodityGetName = null;
        int viewModelCommodityGetPriceDrawableGet = 0;
        java.lang.Boolean viewModelCommodityIsVisibleGet = null;
        boolean viewModelCommodityIsVisibleGetNull = false;
        java.lang.String viewModelCenterNoticeTextGet = null;
        boolean viewModelCenterNoticeTextGetNull = false;
        java.lang.Boolean viewModelBigPlayImageVisibleGet = null;
        boolean viewModelBigPlayImageVisibleGetNull = false;
        java.lang.String viewModelEtMessageTextGet = null;
        java.lang.String viewModelEtMessageTextGetLength = null;
        java.lang.String viewModelLickCountText = null;
        java.lang.String viewModelPreviewCoverUrlGet = null;
        boolean viewModelPreviewCoverUrlGetNull = false;
        java.lang.Boolean viewModelIsShowClearHintGet = null;
        boolean viewModelIsShowClearHintGetNull = false;
        java.lang.Boolean viewModelLotteryIsVisibleGet = null;
        boolean viewModelLotteryIsVisibleGetNull = false;
        Drawable viewModelSubscriptionDrawable = null;
        Drawable viewModelTopSubscriptionDrawable = null;
        ObservableField<java.lang.Boolean> viewModelIsShowChat = null;
        java.lang.Boolean viewModelIsShowChatGet = null;
        boolean viewModelIsShowChatGetNull = false;
        java.lang.Boolean viewModelIsPlayPraiseAnimationGet = null;
        boolean viewModelIsPlayPraiseAnimationGetNull = false;
        java.lang.String viewModelPlayAddressGet = null;
        java.lang.Boolean viewModelIsShowBoosterGet = null;
        boolean viewModelIsShowBoosterGetNull = false;
        java.lang.Integer viewModelCommodityNumGet = null;
        boolean viewModelCommodityNumGetNull = false;
        java.lang.Boolean viewModelVideoSeekSwitchGet = null;
        boolean viewModelVideoSeekSwitchGetNull = false;
        java.lang.String viewModelEntityGetOwnerNickname = null;
        java.lang.String viewModelEntityGetEndDuration = null;
        java.lang.String viewModelEntityGetOwnerAvatarUrl = null;
        java.lang.String viewModelEntityVisitorCountText = null;
        int viewModelEntityLotteryMarginTop = 0;
        boolean viewModelEntityIsLiving = false;
        boolean viewModelEntityIsNotLiving = false;
        boolean viewModelEntityIsPlayback = false;
        boolean viewModelEntityShopHorizontalScreen = false;

        // 0x1ffffff covers all 25 stored bits: slots 0 to 22, setViewModel and invalidateAll. Any
        // pending change therefore enters the read phase.
        if ((dirtyFlags & 0x1ffffffL) != 0) {

            // Click commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated. Assigning a new command to one
            // of these fields later takes effect only after one of those two events.
            if ((dirtyFlags & 0x1800000L) != 0 && viewModel != null) {
                viewModelShareClick = viewModel.shareClick;
                viewModelRedpacketClick = viewModel.redpacketClick;
                viewModelShopsClick = viewModel.shopsClick;
                viewModelLotteryClick = viewModel.lotteryClick;
                viewModelPraiseClick = viewModel.praiseClick;
                viewModelFloatShopClick = viewModel.floatShopClick;
                viewModelSubscriptionClick = viewModel.subscriptionClick;
                viewModelSendMessageClick = viewModel.sendMessageClick;
                viewModelTopSubscriptionClick = viewModel.topSubscriptionClick;
                viewModelTvMessageClick = viewModel.tvMessageClick;
                viewModelCloseClick = viewModel.closeClick;
                viewModelWxGroupClick = viewModel.wxGroupClick;
                viewModelGiftClick = viewModel.giftClick;
                viewModelRedPakcetClick = viewModel.redPakcetClick;
            }
            // The pattern used for most Boolean and String fields: take the field from the view
            // model, move the slot's listener to it, read its value, and record in the local flags
            // whether that value was null.
            if ((dirtyFlags & 0x1800001L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsShowCenterNotice = null;
                if (viewModel != null) {
                    viewModelIsShowCenterNotice = viewModel.isShowCenterNotice;
                }
                // updateRegistration attaches slot 0's listener to this field and detaches it from
                // the previous one. Passing null, as happens with a null view model, only
                // detaches.
                updateRegistration(0, viewModelIsShowCenterNotice);
                if (viewModelIsShowCenterNotice != null) {
                    viewModelIsShowCenterNoticeGet = viewModelIsShowCenterNotice.get();
                }
                viewModelIsShowCenterNoticeGetNull = viewModelIsShowCenterNoticeGet == null;
                if ((dirtyFlags & 0x1800001L) != 0) {
                    if (viewModelIsShowCenterNoticeGetNull) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
            }
            // The item binding and the list are read together, but only the list is observed (slot
            // 19). Replacing the item binding alone waits for a view-model change or
            // invalidateAll.
            if ((dirtyFlags & 0x1880000L) != 0) {
                if (viewModel != null) {
                    viewModelQuickWordsItemBinding = viewModel.quickWordsItemBinding;
                    viewModelQuickWordsObservableList = viewModel.quickWordsObservableList;
                }
                updateRegistration(19, viewModelQuickWordsObservableList);
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsShowWxgroup = null;
                if (viewModel != null) {
                    viewModelIsShowWxgroup = viewModel.isShowWxgroup;
                }
                updateRegistration(2, viewModelIsShowWxgroup);
                if (viewModelIsShowWxgroup != null) {
                    viewModelIsShowWxgroupGet = viewModelIsShowWxgroup.get();
                }
                viewModelIsShowWxgroupGetNull = viewModelIsShowWxgroupGet == null;
                if ((dirtyFlags & 0x1800004L) != 0) {
                    if (viewModelIsShowWxgroupGetNull) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
            }
            // Same arrangement for chat messages: the list is observed in slot 5, and the item
            // binding is read alongside it.
            if ((dirtyFlags & 0x1800020L) != 0) {
                if (viewModel != null) {
                    viewModelMessageItemBinding = viewModel.messageItemBinding;
                    viewModelMessageObservableList = viewModel.messageObservableList;
                }
                updateRegistration(5, viewModelMessageObservableList);
            }
            // A null start time is recorded here and becomes "" before it reaches mboundView8.
            if ((dirtyFlags & 0x1800008L) != 0) {
                ObservableField<java.lang.String> viewModelStartTime = null;
                if (viewModel != null) {
                    viewModelStartTime = viewModel.startTime;
                }
                updateRegistration(3, viewModelStartTime);
                if (viewModelStartTime != null) {
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
                viewModelStartTimeGetNull = viewModelStartTimeGet == null;
                if ((dirtyFlags & 0x1800008L) != 0) {
                    if (viewModelStartTimeGetNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // The mask includes bit 0x2, so a change to the commodity's own price-drawable
            // ObservableInt re-reads the commodity and moves slot 1 with it.
            if ((dirtyFlags & 0x1800012L) != 0) {
                ObservableField<CommodityDetailsBean> viewModelCommodity = null;
                if (viewModel != null) {
                    viewModelCommodity = viewModel.commodity;
                }
                updateRegistration(4, viewModelCommodity);
                CommodityDetailsBean viewModelCommodityGet = null;
                if (viewModelCommodity != null) {
                    viewModelCommodityGet = viewModelCommodity.get();
                }
                // Name, price text and cover URL are read only when the commodity field changed
                // (0x10) or on a full rebind. A price-drawable change alone leaves them as they
                // are, and a null commodity leaves them null.
                if ((dirtyFlags & 0x1800010L) != 0 && viewModelCommodityGet != null) {
                    viewModelCommodityGetCoverUrl = viewModelCommodityGet.getCoverUrl();
                    viewModelCommodityGetConversionPrice = viewModelCommodityGet.getConversionPrice();
                    viewModelCommodityGetName = viewModelCommodityGet.getName();
                }
                ObservableInt viewModelCommodityGetPriceDrawable = null;
                if (viewModelCommodityGet != null) {
                    viewModelCommodityGetPriceDrawable = viewModelCommodityGet.getPriceDrawable();
                }
                // Slot 1 follows the ObservableInt inside whichever commodity is current, so
                // replacing the commodity moves the listener off the old bean's drawable.
                updateRegistration(1, viewModelCommodityGetPriceDrawable);
                // A null commodity or null drawable gives 0, which is what setDrawableLeft
                // receives.
                viewModelCommodityGetPriceDrawableGet = viewModelCommodityGetPriceDrawable != null ? viewModelCommodityGetPriceDrawable.get() : 0;
            }
            // The commodityIsVisible value is later unboxed with null treated as false before
            // scaleVisible.
            if ((dirtyFlags & 0x1800040L) != 0) {
                ObservableField<java.lang.Boolean> viewModelCommodityIsVisible = null;
                if (viewModel != null) {
                    viewModelCommodityIsVisible = viewModel.commodityIsVisible;
                }
                updateRegistration(6, viewModelCommodityIsVisible);
                if (viewModelCommodityIsVisible != null) {
                    viewModelCommodityIsVisibleGet = viewModelCommodityIsVisible.get();
                }
                viewModelCommodityIsVisibleGetNull = viewModelCommodityIsVisibleGet == null;
                if ((dirtyFlags & 0x1800040L) != 0) {
                    if (viewModelCommodityIsVisibleGetNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // A null notice text is recorded here and becomes "" before it reaches tvCenterNotice.
            if ((dirtyFlags & 0x1800080L) != 0) {
                ObservableField<java.lang.String> viewModelCenterNoticeText = null;
                if (viewModel != null) {
                    viewModelCenterNoticeText = viewModel.centerNoticeText;
                }
                updateRegistration(7, viewModelCenterNoticeText);
                if (viewModelCenterNoticeText != null) {
                    viewModelCenterNoticeTextGet = viewModelCenterNoticeText.get();
                }
                viewModelCenterNoticeTextGetNull = viewModelCenterNoticeTextGet == null;
                if ((dirtyFlags & 0x1800080L) != 0) {
                    if (viewModelCenterNoticeTextGetNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // A null value later maps to false for videoPlayBigImage.
            if ((dirtyFlags & 0x1800100L) != 0) {
                ObservableField<java.lang.Boolean> viewModelBigPlayImageVisible = null;
                if (viewModel != null) {
                    viewModelBigPlayImageVisible = viewModel.bigPlayImageVisible;
                }
                updateRegistration(8, viewModelBigPlayImageVisible);
                if (viewModelBigPlayImageVisible != null) {
                    viewModelBigPlayImageVisibleGet = viewModelBigPlayImageVisible.get();
                }
                viewModelBigPlayImageVisibleGetNull = viewModelBigPlayImageVisibleGet == null;
                if ((dirtyFlags & 0x1800100L) != 0) {
                    if (viewModelBigPlayImageVisibleGetNull) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
            }
            // One read of etMessageText feeds both the EditText text and the character counter.
            if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableField<java.lang.String> viewModelEtMessageText = null;
                if (viewModel != null) {
                    viewModelEtMessageText = viewModel.etMessageText;
                }
                updateRegistration(9, viewModelEtMessageText);
                if (viewModelEtMessageText != null) {
                    viewModelEtMessageTextGet = viewModelEtMessageText.get();
                }
                // Null text counts as length 0, giving "0/50". For example, "hello" gives "5/50".
                int length = 0;
                if (viewModelEtMessageTextGet != null) {
                    length = viewModelEtMessageTextGet.length();
                }
                // typed characters out of the 50 allowed
                viewModelEtMessageTextGetLength = length + "/50";
            }
            // lickCount is observed in slot 10 and formatted into praiseNum's text.
            if ((dirtyFlags & 0x1800400L) != 0) {
                ObservableField<java.lang.Integer> viewModelLickCount = null;
                if (viewModel != null) {
                    viewModelLickCount = viewModel.lickCount;
                }
                updateRegistration(10, viewModelLickCount);
                // A null field or null value is unboxed to 0 before StringConvert.convertFeedUgc
                // formats the count.
                viewModelLickCountText = StringConvert.convertFeedUgc(ViewDataBinding.safeUnbox(viewModelLickCount != null ? viewModelLickCount.get() : null));
            }
            // Whether the cover URL is null is recorded here, and whether it is empty is tested
            // later, before deciding yugaoBg's visibility.
            if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableField<java.lang.String> viewModelPreviewCoverUrl = null;
                if (viewModel != null) {
                    viewModelPreviewCoverUrl = viewModel.previewCoverUrl;
                }
                updateRegistration(11, viewModelPreviewCoverUrl);
                if (viewModelPreviewCoverUrl != null) {
                    viewModelPreviewCoverUrlGet = viewModelPreviewCoverUrl.get();
                }
                viewModelPreviewCoverUrlGetNull = viewModelPreviewCoverUrlGet == null;
                if ((dirtyFlags & 0x1800800L) != 0) {
                    if (viewModelPreviewCoverUrlGetNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // A null hint flag later maps to false for clearHint.
            if ((dirtyFlags & 0x1801000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsShowClearHint = null;
                if (viewModel != null) {
                    viewModelIsShowClearHint = viewModel.isShowClearHint;
                }
                updateRegistration(12, viewModelIsShowClearHint);
                if (viewModelIsShowClearHint != null) {
                    viewModelIsShowClearHintGet = viewModelIsShowClearHint.get();
                }
                viewModelIsShowClearHintGetNull = viewModelIsShowClearHintGet == null;
                if ((dirtyFlags & 0x1801000L) != 0) {
                    if (viewModelIsShowClearHintGetNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // A null lottery flag later maps to false for anmLotteryView's slideVisible.
            if ((dirtyFlags & 0x1802000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelLotteryIsVisible = null;
                if (viewModel != null) {
                    viewModelLotteryIsVisible = viewModel.lotteryIsVisible;
                }
                updateRegistration(13, viewModelLotteryIsVisible);
                if (viewModelLotteryIsVisible != null) {
                    viewModelLotteryIsVisibleGet = viewModelLotteryIsVisible.get();
                }
                viewModelLotteryIsVisibleGetNull = viewModelLotteryIsVisibleGet == null;
                if ((dirtyFlags & 0x1802000L) != 0) {
                    if (viewModelLotteryIsVisibleGetNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Unlike most Boolean fields, isSubscription is turned into drawables here rather than
            // in the derive phase.
            if ((dirtyFlags & 0x1804000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsSubscription = null;
                if (viewModel != null) {
                    viewModelIsSubscription = viewModel.isSubscription;
                }
                updateRegistration(14, viewModelIsSubscription);
                // ViewDataBinding.safeUnbox turns a null field or null value into false, so an
                // unknown state picks the drawables of the false branch.
                boolean viewModelIsSubscriptionGet = ViewDataBinding.safeUnbox(viewModelIsSubscription != null ? viewModelIsSubscription.get() : null);
                if ((dirtyFlags & 0x1804000L) != 0) {
                    if (viewModelIsSubscriptionGet) {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                }

                // read viewModel.isSubscription ? @drawable/btn_top_subscription_y : @drawable/btn_top_subscription_no
                viewModelTopSubscriptionDrawable = AppCompatResources.getDrawable(userAttationBtn.getContext(),
                        viewModelIsSubscriptionGet ? R.drawable.btn_top_subscription_y : R.drawable.btn_top_subscription_no);
                // read viewModel.isSubscription ? @drawable/btn_subscription_y : @drawable/btn_subscription_n
                Context attationBtnContext = attationBtn.getContext();
                // attationBtn and userAttationBtn get separate drawable pairs, each loaded through
                // AppCompatResources with that button's own Context.
                int subscriptionDrawableRes = viewModelIsSubscriptionGet ? R.drawable.btn_subscription_y : R.drawable.btn_subscription_n;
                viewModelSubscriptionDrawable = AppCompatResources.getDrawable(attationBtnContext, subscriptionDrawableRes);
            }
            // viewModelIsShowChat is declared outside this block because the message-list step
            // further down reads the same field again.
            if ((dirtyFlags & 0x1808000L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowChat = viewModel.isShowChat;
                }
                updateRegistration(15, viewModelIsShowChat);
                if (viewModelIsShowChat != null) {
                    viewModelIsShowChatGet = viewModelIsShowChat.get();
                }
                viewModelIsShowChatGetNull = viewModelIsShowChatGet == null;
                if ((dirtyFlags & 0x1808000L) != 0) {
                    if (viewModelIsShowChatGetNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // A null animation flag later maps to false before playAnimation.
            if ((dirtyFlags & 0x1810000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsPlayPraiseAnimation = null;
                if (viewModel != null) {
                    viewModelIsPlayPraiseAnimation = viewModel.isPlayPraiseAnimation;
                }
                updateRegistration(16, viewModelIsPlayPraiseAnimation);
                if (viewModelIsPlayPraiseAnimation != null) {
                    viewModelIsPlayPraiseAnimationGet = viewModelIsPlayPraiseAnimation.get();
                }
                viewModelIsPlayPraiseAnimationGetNull = viewModelIsPlayPraiseAnimationGet == null;
                if ((dirtyFlags & 0x1810000L) != 0) {
                    if (viewModelIsPlayPraiseAnimationGetNull) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            // The mask includes the entity bit 0x400000 because setVideo receives both the play
            // address and the entity's shop orientation. An entity change therefore has to supply
            // the address too.
            if ((dirtyFlags & 0x1c20000L) != 0) {
                ObservableField<java.lang.String> viewModelPlayAddress = null;
                if (viewModel != null) {
                    viewModelPlayAddress = viewModel.playAddress;
                }
                updateRegistration(17, viewModelPlayAddress);
                if (viewModelPlayAddress != null) {
                    viewModelPlayAddressGet = viewModelPlayAddress.get();
                }
            }
            // A null booster flag later maps to false for both visibility calls on
            // btnLiveRoomBooster.
            if ((dirtyFlags & 0x1840000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsShowBooster = null;
                if (viewModel != null) {
                    viewModelIsShowBooster = viewModel.isShowBooster;
                }
                updateRegistration(18, viewModelIsShowBooster);
                if (viewModelIsShowBooster != null) {
                    viewModelIsShowBoosterGet = viewModelIsShowBooster.get();
                }
                viewModelIsShowBoosterGetNull = viewModelIsShowBoosterGet == null;
                if ((dirtyFlags & 0x1840000L) != 0) {
                    if (viewModelIsShowBoosterGetNull) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // A null count is recorded here and later displayed as "0".
            if ((dirtyFlags & 0x1900000L) != 0) {
                ObservableField<java.lang.Integer> viewModelCommodityNum = null;
                if (viewModel != null) {
                    viewModelCommodityNum = viewModel.commodityNum;
                }
                updateRegistration(20, viewModelCommodityNum);
                if (viewModelCommodityNum != null) {
                    viewModelCommodityNumGet = viewModelCommodityNum.get();
                }
                viewModelCommodityNumGetNull = viewModelCommodityNumGet == null;
                if ((dirtyFlags & 0x1900000L) != 0) {
                    if (viewModelCommodityNumGetNull) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            // A null seek flag later maps to false for videoSeek.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelVideoSeekSwitch = null;
                if (viewModel != null) {
                    viewModelVideoSeekSwitch = viewModel.videoSeekSwitch;
                }
                updateRegistration(21, viewModelVideoSeekSwitch);
                if (viewModelVideoSeekSwitch != null) {
                    viewModelVideoSeekSwitchGet = viewModelVideoSeekSwitch.get();
                }
                viewModelVideoSeekSwitchGetNull = viewModelVideoSeekSwitchGet == null;
                if ((dirtyFlags & 0x1a00000L) != 0) {
                    if (viewModelVideoSeekSwitchGetNull) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
            }
            // The entity is re-read for entity, play-address (0x20000) and chat (0x8000) changes,
            // because its orientation feeds setVideo and its state feeds the message list's
            // visibility. Slot 22 tracks the entity field itself.
            if ((dirtyFlags & 0x1c28000L) != 0) {
                ObservableField<LiveInfoDetailBean> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(22, viewModelEntity);
                LiveInfoDetailBean viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Owner name, avatar URL, end duration, visitor count and orientation are derived
                // only on entity, view-model or full changes. A null entity leaves the strings
                // null, the count at 0 and the orientation false.
                if ((dirtyFlags & 0x1c00000L) != 0) {
                    boolean viewModelEntityHorizontalScreen = false;
                    int viewModelEntityCurrentVisitorCount = 0;
                    if (viewModelEntityGet != null) {
                        viewModelEntityGetOwnerNickname = viewModelEntityGet.getOwner_nickname();
                        viewModelEntityHorizontalScreen = viewModelEntityGet.isHorizontalScreen();
                        viewModelEntityGetEndDuration = viewModelEntityGet.getEndDuration();
                        viewModelEntityCurrentVisitorCount = viewModelEntityGet.getCurrent_visitor_count();
                        viewModelEntityGetOwnerAvatarUrl = viewModelEntityGet.getOwner_avatar_url();
                    }
                    if ((dirtyFlags & 0x1c00000L) != 0) {
                        if (viewModelEntityHorizontalScreen) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // Top margin passed to ViewAdapter.layoutMarginTop for the lottery animation:
                    // 222 for a horizontal-screen entity, otherwise 10. A null entity gives 10.
                    viewModelEntityLotteryMarginTop = viewModelEntityHorizontalScreen ? 222 : 10;
                    // StringConvert.convertTagFeedList formats the visitor count for mboundView11,
                    // and a null entity passes 0.
                    viewModelEntityVisitorCountText = StringConvert.convertTagFeedList(viewModelEntityCurrentVisitorCount);
                }
                // The state is evaluated for entity and chat changes, and a null entity reads as
                // state 0.
                if ((dirtyFlags & 0x1c08000L) != 0) {
                    int viewModelEntityGetState = 0;
                    if (viewModelEntityGet != null) {
                        viewModelEntityGetState = viewModelEntityGet.getState();
                    }
                    // Any state other than 1 counts as not living, including the 0 from a null
                    // entity. In that case btmAct, mboundView14 and praiseNum receive true from
                    // isVisible.
                    viewModelEntityIsNotLiving = viewModelEntityGetState != 1;
                    if ((dirtyFlags & 0x1c08000L) != 0) {
                        if (viewModelEntityIsNotLiving) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    // State 1 sets isLiving, used for mboundView2 and mboundView5, and state 3
                    // sets isPlayback, used for imagePlayback. For example, state 3 gives living
                    // false, not living true and playback true.
                    if ((dirtyFlags & 0x1c00000L) != 0) {
                        viewModelEntityIsLiving = viewModelEntityGetState == 1;
                        viewModelEntityIsPlayback = viewModelEntityGetState == 3;
                    }
                }
                // shopHorizontalScreen stays false with a null entity and is passed to setVideo.
                if ((dirtyFlags & 0x1c20000L) != 0 && viewModelEntityGet != null) {
                    viewModelEntityShopHorizontalScreen = viewModelEntityGet.isShopHorizontalScreen();
                }
            }
        }
        // BuildApkCheckManager.checkTvPlay() is queried when the play address or view model
        // changes. Its answer is kept as a branch bit, 0x4000000000 for true, which gates the
        // address check for imageTv.
        if ((dirtyFlags & 0x1820000L) != 0) {
            if ((dirtyFlags & 0x1820000L) != 0) {
                if (BuildApkCheckManager.checkTvPlay()) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // The empty-string test runs only when the URL was non-null (bit 0x80000000000), so a null
        // URL never reaches equals.
        boolean viewModelPreviewCoverUrlGetEmpty = (dirtyFlags & 0x80000000000L) != 0 && "".equals(viewModelPreviewCoverUrlGet);
        // A null Boolean from the view model maps to false here and in the lines below. A field
        // that was never set therefore binds false instead of failing on unboxing.
        boolean viewModelLotteryIsVisibleValue = (dirtyFlags & 0x1802000L) != 0 && !viewModelLotteryIsVisibleGetNull ? viewModelLotteryIsVisibleGet.booleanValue() : false;
        java.lang.String viewModelStartTimeText = null;
        // A null start time displays as "".
        if ((dirtyFlags & 0x1800008L) != 0) {
            viewModelStartTimeText = viewModelStartTimeGetNull ? "" : viewModelStartTimeGet;
        }
        boolean viewModelIsShowClearHintValue = (dirtyFlags & 0x1801000L) != 0 && !viewModelIsShowClearHintGetNull ? viewModelIsShowClearHintGet.booleanValue() : false;
        // The count is converted only when it was non-null (bit 0x8000000000000). For example, 12
        // becomes "12", and the null case is filled in further down.
        java.lang.String viewModelCommodityNumString = (dirtyFlags & 0x8000000000000L) != 0 ? java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelCommodityNumGet)) : null;
        boolean viewModelCommodityIsVisibleValue = (dirtyFlags & 0x1800040L) != 0 && !viewModelCommodityIsVisibleGetNull ? viewModelCommodityIsVisibleGet.booleanValue() : false;
        java.lang.String viewModelCenterNoticeTextValue = null;
        // A null notice displays as "".
        if ((dirtyFlags & 0x1800080L) != 0) {
            viewModelCenterNoticeTextValue = viewModelCenterNoticeTextGetNull ? "" : viewModelCenterNoticeTextGet;
        }
        // True only when checkTvPlay() returned true and the play address is non-empty. A null or
        // "" address gives false.
        boolean imageTvVisible = (dirtyFlags & 0x4000000000L) != 0 ? !TextUtils.isEmpty(viewModelPlayAddressGet) : false;
        boolean viewModelIsShowBoosterValue = false;
        // Plain unboxing is reached only for a non-null value; null leaves false.
        if ((dirtyFlags & 0x1840000L) != 0 && !viewModelIsShowBoosterGetNull) {
            viewModelIsShowBoosterValue = viewModelIsShowBoosterGet;
        }
        boolean viewModelIsPlayPraiseAnimationValue = false;
        if ((dirtyFlags & 0x1810000L) != 0) {
            viewModelIsPlayPraiseAnimationValue = viewModelIsPlayPraiseAnimationGetNull ? false : viewModelIsPlayPraiseAnimationGet.booleanValue();
        }
        boolean viewModelBigPlayImageVisibleValue = (dirtyFlags & 0x1800100L) != 0 && !viewModelBigPlayImageVisibleGetNull ? viewModelBigPlayImageVisibleGet.booleanValue() : false;
        boolean messageRecyclerVisible = false;
        // Runs when the entity was not living (0x40000000000) or chat was non-null (0x20000000).
        // It re-reads isShowChat and re-registers slot 15 to that field.
        if ((dirtyFlags & 0x40020000000L) != 0) {
            if (viewModel != null) {
                viewModelIsShowChat = viewModel.isShowChat;
            }
            updateRegistration(15, viewModelIsShowChat);
            if (viewModelIsShowChat != null) {
                viewModelIsShowChatGet = viewModelIsShowChat.get();
            }
            // The chat flag is copied only in the not-living case, and null unboxes to false.
            if ((dirtyFlags & 0x40000000000L) != 0) {
                messageRecyclerVisible = ViewDataBinding.safeUnbox(viewModelIsShowChatGet);
            }
        }
        boolean viewModelVideoSeekSwitchValue = (dirtyFlags & 0x1a00000L) != 0 ? (viewModelVideoSeekSwitchGetNull ? false : viewModelVideoSeekSwitchGet.booleanValue()) : false;
        boolean viewModelIsShowCenterNoticeValue = (dirtyFlags & 0x1800001L) != 0 ? (viewModelIsShowCenterNoticeGetNull ? false : viewModelIsShowCenterNoticeGet.booleanValue()) : false;
        boolean viewModelIsShowWxgroupValue = false;
        if ((dirtyFlags & 0x1800004L) != 0 && !viewModelIsShowWxgroupGetNull) {
            viewModelIsShowWxgroupValue = viewModelIsShowWxgroupGet;
        }
        boolean viewModelIsShowChatValue = (dirtyFlags & 0x1808000L) != 0 && !viewModelIsShowChatGetNull ? viewModelIsShowChatGet.booleanValue() : false;
        // Clears imageTv's visibility when the address and view-model bits are absent or
        // checkTvPlay() now returns false, so both conditions have to hold for true.
        if ((dirtyFlags & 0x1820000L) == 0 || !BuildApkCheckManager.checkTvPlay()) {
            imageTvVisible = false;
        }
        // Forces the message list hidden unless the entity is not living. With the step above, the
        // list shows only when the state is not 1 and isShowChat is true: state 1 with chat true
        // gives false, and state 3 with chat true gives true.
        if ((dirtyFlags & 0x1c08000L) == 0 || !viewModelEntityIsNotLiving) {
            messageRecyclerVisible = false;
        }
        // The preview background shows only for a non-null, non-empty cover URL. null gives false,
        // "" gives false, and any other string gives true.
        boolean yugaoBgVisible = (dirtyFlags & 0x1800800L) != 0 ? !(viewModelPreviewCoverUrlGetNull ? true : viewModelPreviewCoverUrlGetEmpty) : false;
        // A null commodity count displays as "0".
        java.lang.String viewModelCommodityNumText = (dirtyFlags & 0x1900000L) != 0 ? (viewModelCommodityNumGetNull ? "0" : viewModelCommodityNumString) : null;

        // Applies everything derived from the entity. A null entity pushes null text and images,
        // margin 10, living false and not living true.
        if ((dirtyFlags & 0x1c00000L) != 0) {
            ViewAdapter.layoutMarginTop(this.anmLotteryView, viewModelEntityLotteryMarginTop);
            ViewAdapter.isVisible(this.btmAct, viewModelEntityIsNotLiving);
            ViewAdapter.isVisible(this.imagePlayback, viewModelEntityIsPlayback);
            // Only the head avatar passes defaultAvatar. It is non-zero whenever this block runs
            // because both share the mask 0x1c00000, while ivLiveEndHead and liveEndBg pass 0.
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelEntityGetOwnerAvatarUrl, defaultAvatar, 0, false);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivLiveEndHead, viewModelEntityGetOwnerAvatarUrl, 0, 0, false);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.liveEndBg, viewModelEntityGetOwnerAvatarUrl, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelEntityVisitorCountText);
            ViewAdapter.isVisible(this.mboundView14, viewModelEntityIsNotLiving);
            ViewAdapter.isVisible(this.mboundView2, viewModelEntityIsLiving);
            TextViewBindingAdapter.setText(this.mboundView44, viewModelEntityGetOwnerNickname);
            TextViewBindingAdapter.setText(this.mboundView45, viewModelEntityGetEndDuration);
            ViewAdapter.isVisible(this.mboundView5, viewModelEntityIsLiving);
            ViewAdapter.isVisible(this.praiseNum, viewModelEntityIsNotLiving);
            TextViewBindingAdapter.setText(this.tvName, viewModelEntityGetOwnerNickname);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // The lottery animation passes 1 as the last slideVisible argument, and the other
            // slideVisible calls pass 0.
            ViewAdapter.slideVisible(this.anmLotteryView, viewModelLotteryIsVisibleValue, 1);
        }
        // Commands are rebound only on view-model or full changes. closeClick goes to liveEndBack,
        // mboundView14 and mboundView7, and shareClick to mboundView31, mboundView4 and
        // mboundView6. redPakcetClick goes to mboundView33 and redpacketBtn, while redpacketImgV
        // takes the separate redpacketClick field.
        if ((dirtyFlags & 0x1800000L) != 0) {
            ViewAdapter.onClickCommand(this.anmLotteryView, viewModelLotteryClick, false, 0L);
            // Only the praise animation passes 150L as the last argument; every other view passes
            // 0L.
            ViewAdapter.onClickCommand(this.anmPraiseView, viewModelPraiseClick, false, 150L);
            ViewAdapter.onClickCommand(this.attationBtn, viewModelSubscriptionClick, false, 0L);
            ViewAdapter.onClickCommand(this.btnLiveRoomWxgroup, viewModelWxGroupClick, false, 0L);
            ViewAdapter.onClickCommand(this.floatCommodity, viewModelFloatShopClick, false, 0L);
            ViewAdapter.onClickCommand(this.giftBtn, viewModelGiftClick, false, 0L);
            ViewAdapter.onClickCommand(this.liveEndBack, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView30, viewModelTvMessageClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView31, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView33, viewModelRedPakcetClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.redpacketBtn, viewModelRedPakcetClick, false, 0L);
            ViewAdapter.onClickCommand(this.redpacketImgV, viewModelRedpacketClick, false, 0L);
            ViewAdapter.onClickCommand(this.sendBtn, viewModelSendMessageClick, false, 0L);
            ViewAdapter.onClickCommand(this.shopImg, viewModelShopsClick, false, 0L);
            ViewAdapter.onClickCommand(this.userAttationBtn, viewModelTopSubscriptionClick, false, 0L);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // The animation flag reaches playAnimation on every slot-16 change, including a change
            // back to false.
            com.norrenia.liveshop.ui.binding.LottieAnimationView.ViewAdapter.playAnimation(this.anmPraiseView, viewModelIsPlayPraiseAnimationValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            // Both backgrounds come from the same isSubscription read, so they always switch
            // together.
            ViewBindingAdapter.setBackground(this.attationBtn, viewModelSubscriptionDrawable);
            ViewBindingAdapter.setBackground(this.userAttationBtn, viewModelTopSubscriptionDrawable);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            // The booster button receives the same value through both isVisible and slideVisible,
            // in that order.
            ViewAdapter.isVisible(this.btnLiveRoomBooster, viewModelIsShowBoosterValue);
            ViewAdapter.slideVisible(this.btnLiveRoomBooster, viewModelIsShowBoosterValue, 0);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            ViewAdapter.isVisible(this.btnLiveRoomWxgroup, viewModelIsShowWxgroupValue);
            ViewAdapter.slideVisible(this.btnLiveRoomWxgroup, viewModelIsShowWxgroupValue, 0);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            ViewAdapter.isVisible(this.clearHint, viewModelIsShowClearHintValue);
        }
        // The mask includes both 0x2 and 0x10, so the left drawable follows changes to either the
        // commodity or its own drawable field.
        if ((dirtyFlags & 0x1800012L) != 0) {
            TextViewAdapter.setDrawableLeft(this.commodityPrice, viewModelCommodityGetPriceDrawableGet);
        }
        // Text and cover image come from the commodity read above and are null when there is no
        // commodity.
        if ((dirtyFlags & 0x1800010L) != 0) {
            TextViewBindingAdapter.setText(this.commodityPrice, viewModelCommodityGetConversionPrice);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivShopImg, viewModelCommodityGetCoverUrl, 0, 0, false);
            TextViewBindingAdapter.setText(this.tvShopName, viewModelCommodityGetName);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            // Commodity visibility uses scaleVisible rather than isVisible.
            ViewAdapter.scaleVisible(this.floatCommodity, viewModelCommodityIsVisibleValue);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            // Receives the combined result of checkTvPlay() and a non-empty play address.
            ViewAdapter.isVisible(this.imageTv, imageTvVisible);
        }
        if ((dirtyFlags & 0x1c20000L) != 0) {
            // The video view receives the play address and the entity's shop orientation. This
            // runs on changes to either, to the view model, or on a full rebind.
            com.norrenia.liveshop.ui.binding.IjkVideo.ViewAdapter.setVideo(this.mainVideo, 0, viewModelPlayAddressGet, viewModelEntityShopHorizontalScreen);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // The chat entry view follows isShowChat alone, with no link to the entity state.
            ViewAdapter.isVisible(this.mboundView30, viewModelIsShowChatValue);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            // Counter and EditText text come from the same read. TextViewBindingAdapter.setText
            // skips text that already matches, so text written back through the watcher does not
            // reset the field.
            TextViewBindingAdapter.setText(this.mboundView40, viewModelEtMessageTextGetLength);
            TextViewBindingAdapter.setText(this.messageEt, viewModelEtMessageTextGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelStartTimeText);
        }
        // Runs only with bit 0x1000000, that is after invalidateAll. It installs the inverse
        // listener on messageEt and sets the two layout managers once, since a view-model change
        // does not require them again.
        if ((dirtyFlags & 0x1000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.messageEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, messageEtandroidTextAttrChanged);
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.messageRecycler, LayoutManagers.linear(1, true));
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.quickWords, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x1c08000L) != 0) {
            // Applies the combined state and chat result computed above.
            ViewAdapter.isVisible(this.messageRecycler, messageRecyclerVisible);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // The adapter is rebound on list or view-model changes, with the remaining optional
            // arguments left null.
            BindingRecyclerViewAdapters.setAdapter(this.messageRecycler, viewModelMessageItemBinding, viewModelMessageObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            // Shows the count as formatted by StringConvert.convertFeedUgc, with null counted as
            // 0.
            TextViewBindingAdapter.setText(this.praiseNum, viewModelLickCountText);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            // The quick words get their adapter the same way as the messages, from their own item
            // binding and list.
            BindingRecyclerViewAdapters.setAdapter(this.quickWords, viewModelQuickWordsItemBinding, viewModelQuickWordsObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            // Shows the commodity count string, or "0" for a null count.
            TextViewBindingAdapter.setText(this.shopImg, viewModelCommodityNumText);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            // The notice text is set independently of its slide visibility below, each under its
            // own bit.
            TextViewBindingAdapter.setText(this.tvCenterNotice, viewModelCenterNoticeTextValue);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            // A null flag reaches slideVisible as false.
            ViewAdapter.slideVisible(this.tvCenterNotice, viewModelIsShowCenterNoticeValue, 0);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            // A null flag reaches isVisible as false.
            ViewAdapter.isVisible(this.videoPlayBigImage, viewModelBigPlayImageVisibleValue);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // A null seek switch reaches isVisible as false.
            ViewAdapter.isVisible(this.videoSeek, viewModelVideoSeekSwitchValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // Visibility and image both use the cover URL. A null or empty URL hides the view but
            // is still passed to setImageUri.
            ViewAdapter.isVisible(this.yugaoBg, yugaoBgVisible);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.yugaoBg, viewModelPreviewCoverUrlGet, 0, 0, false);
        }
    }
}
