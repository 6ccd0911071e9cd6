/*
 * Fills the float-gift layout from one GiftMessage. The avatar and gift icon receive image URLs
 * through the shared image adapter, each with a default drawable, and three text views receive the
 * nickname, a prefixed gift name and a count text. setModel records the value, sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits under the lock and rewrites all
 * five views whenever either bit is set.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;

public class LayoutFloatGiftViewBindingImpl extends LayoutFloatGiftViewBinding {
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1 model, 0x2 the full refresh.
    private long mDirtyFlags = -1L;

    public LayoutFloatGiftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root LinearLayout at index 0 and the five bound children at
        // indices 1 to 5, in the order the super call below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutFloatGiftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.ivAvatar.setTag(null);
        this.tvNickname.setTag(null);
        this.tvGiftName.setTag(null);
        this.ivGiftIcon.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind fills every view even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only model is recognised; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.model == variableId) {
            setModel((com.norrenia.liveshop.entity.message.GiftMessage) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable com.norrenia.liveshop.entity.message.GiftMessage Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrenia.liveshop.entity.message.GiftMessage model = mModel;
        // These locals start as null, so a null model leaves them null: the texts are set to null
        // and the image adapter receives null URLs.
        java.lang.String modelNickname = null;
        java.lang.String modelAvatarUrl = null;
        java.lang.String modelGiftName = null;
        java.lang.String modelIconUrl = null;
        java.lang.String modelCountText = null;

        // 0x3 covers both bits, so every pass rewrites all five views together. A pass triggered
        // by setModel alone (0x1) does the same work as the initial full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelNickname = model.getNickname();
                modelAvatarUrl = model.getAvatar_url();
                // The gift name gets a fixed prefix, and the count text is "x" followed by the
                // count, so a count of 3 reads x3.
                modelGiftName = "送出 " + model.getGift_name();
                modelIconUrl = model.getIcon_url();
                modelCountText = "x" + model.getCount();
            }
            // Each image call supplies its own default drawable: core_icon_default_avatar for the
            // avatar and live_shop_ic_gift for the gift icon.
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivAvatar, modelAvatarUrl, R.drawable.core_icon_default_avatar, 0, true);
            TextViewBindingAdapter.setText(this.tvNickname, modelNickname);
            TextViewBindingAdapter.setText(this.tvGiftName, modelGiftName);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivGiftIcon, modelIconUrl, R.drawable.live_shop_ic_gift, 0, false);
            TextViewBindingAdapter.setText(this.tvCount, modelCountText);
        }
    }
}
