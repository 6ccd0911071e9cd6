/*
 * Concrete binding that fills one booster row from a BoosterBean: avatar URL, nickname, and an
 * invite-count line. Bit 0x1 marks a new model and bit 0x2 marks a full refresh. setModel and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the mask under the
 * lock, then rewrites all three views whenever either bit is set. A null model clears both texts
 * and passes a null URL to the image adapter.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;

public class ItemBossterListBindingImpl extends ItemBossterListBinding {
    /**
     * Null because every bound view is found through binding tags; no view is looked up by id
     * alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1 model, 0x2 the full refresh.
    private long mDirtyFlags = -1L;

    public ItemBossterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: bindings[0] is the root LinearLayout, and slots 1, 2 and 3 hold
        // the avatar, the name and the count views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemBossterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The tags only served to locate views while mapping, so each one is cleared before
        // setRootTag claims the root.
        this.ivBoosterAvatar.setTag(null);
        this.tvBoosterName.setTag(null);
        this.tvBoosterCount.setTag(null);
        setRootTag(root);
        // Queues the first pass with only the 0x2 bit, so the row is drawn even if setModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation asks for a full refresh only, leaving the model bit for setModel to
                // set.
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
        // Only BR.model is known; any other id returns false so that generic callers can tell the
        // variable is missing here.
        if (BR.model == variableId) {
            setModel((com.norrenia.liveshop.entity.BoosterBean) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable com.norrenia.liveshop.entity.BoosterBean Model) {
        // The field is written before the flag is set, so a pass triggered by this call reads the
        // new bean.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending, such as a full refresh that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable model property, then schedules the pass that redraws
        // the row.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step; a setModel that lands while views are
        // being written sets a fresh bit and so gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrenia.liveshop.entity.BoosterBean model = mModel;
        java.lang.String modelAvatarUrl = null;
        java.lang.String modelNickname = null;
        java.lang.String modelInviteText = null;

        // The mask 0x3 accepts either a new model (0x1) or a full refresh (0x2); both lead to the
        // same rewrite of all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all three locals null, so the texts are cleared and the image
            // adapter gets a null URL.
            if (model != null) {
                modelAvatarUrl = model.getAvatar_url();
                modelNickname = model.getNickname();
                // For an invite count of 5, the text built here is "邀请 5 人"; the count is
                // concatenated with a space on each side.
                modelInviteText = "邀请 " + model.getInvite_count() + " 人";
            }
            // The core image adapter gets the URL, the default avatar drawable, 0 and true in that
            // order; the URL is null when the model is null.
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivBoosterAvatar, modelAvatarUrl, R.drawable.core_icon_default_avatar, 0, true);
            TextViewBindingAdapter.setText(this.tvBoosterName, modelNickname);
            TextViewBindingAdapter.setText(this.tvBoosterCount, modelInviteText);
        }
    }
}
