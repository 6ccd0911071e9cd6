/*
 * Concrete binding that writes a CommodityDetailsBean into one product row: cover image, name, and
 * a price prefixed with a yuan sign. Bit 0x1 marks a new model and bit 0x2 marks a full refresh.
 * setModel and invalidateAll set those bits and request a rebind. executeBindings snapshots and
 * clears the mask, then rewrites the cover, name and price. The buy view is only located, by id,
 * and is never written.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;

public class ItemCommodityListBindingImpl extends ItemCommodityListBinding {
    /**
     * Maps view ids to slots in the bindings array, for views that carry no binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_commodity_buy goes to slot 4, which follows the three tagged views in slots 1 to 3.
        sViewsWithIds.put(R.id.tv_commodity_buy, 4);
    }
    // 0x1 model, 0x2 the full refresh.
    private long mDirtyFlags = -1L;

    public ItemCommodityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: the root at 0, the three tagged views at 1 to 3, and the buy view
        // at 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCommodityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Only the tagged views have their tags cleared; tvCommodityBuy is skipped because it was
        // found by id, not by a binding tag.
        this.ivCommodityCover.setTag(null);
        this.tvCommodityName.setTag(null);
        this.tvCommodityPrice.setTag(null);
        setRootTag(root);
        // Queues a first pass with the full-refresh bit, so the row is filled even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x2; the model bit 0x1 is left for setModel.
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
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.norrenia.liveshop.entity.eshop.CommodityDetailsBean) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable com.norrenia.liveshop.entity.eshop.CommodityDetailsBean Model) {
        // The bean is stored before the dirty bit is set, so the pass this call triggers reads the
        // new value.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending full refresh instead of overwriting it.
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
        // Taking and zeroing the mask under the lock lets a setModel that arrives during this pass
        // set a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrenia.liveshop.entity.eshop.CommodityDetailsBean model = mModel;
        java.lang.String modelCoverUrl = null;
        java.lang.String modelName = null;
        java.lang.String modelPriceText = null;

        // Either bit in 0x3 triggers the same rewrite, so a full refresh and a new model produce
        // the same view state.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all three locals stay null, so the name and price are cleared and
            // the adapter gets a null cover URL.
            if (model != null) {
                modelCoverUrl = model.getCoverUrl();
                modelName = model.getName();
                // If getConversionPrice gives 12.5, the price text is "¥12.5"; the sign is only
                // prepended when a model exists.
                modelPriceText = "¥" + model.getConversionPrice();
            }
            // The cover goes to the core image adapter with the live_shop_image_default drawable,
            // 0 and false; the booster row passes true in that last position.
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivCommodityCover, modelCoverUrl, R.drawable.live_shop_image_default, 0, false);
            TextViewBindingAdapter.setText(this.tvCommodityName, modelName);
            TextViewBindingAdapter.setText(this.tvCommodityPrice, modelPriceText);
        }
    }
}
