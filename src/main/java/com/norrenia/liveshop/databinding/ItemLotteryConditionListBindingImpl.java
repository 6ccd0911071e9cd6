/*
 * Binds one row of a condition list: one text view shows what
 * LotteryConditionListDialog.getConditionText derives from the model string, and a second text
 * view passes that same string to the listener when clicked. Each setter stores its value, sets
 * its dirty bit under the object's lock and requests a rebind. executeBindings later takes and
 * clears all bits in one step and updates only the views those bits affect. The constructor maps
 * three views, clears their tags, attaches itself to the root and marks everything dirty, so the
 * first pass fills both views.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog;

import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;

public class ItemLotteryConditionListBindingImpl extends ItemLotteryConditionListBinding {
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1 listener, 0x2 model, 0x4 the full refresh.
    private long mDirtyFlags = -1L;

    public ItemLotteryConditionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * The bindings array follows mapBindings: index 0 is the root LinearLayout, and indices 1 and
     * 2 are the two text views handed to the superclass in that order.
     */
    private ItemLotteryConditionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvCondition.setTag(null);
        this.tvConditionGo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Any id other than listener or model returns false, which tells the caller the variable is
     * not part of this layout; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.listener == variableId) {
            setListener((com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog.OnConditionClickListener) variable);
            return true;
        }
        if (BR.model == variableId) {
            setModel((java.lang.String) variable);
            return true;
        }
        return false;
    }

    public void setListener(@Nullable com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog.OnConditionClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog.OnConditionClickListener listener = mListener;
        java.lang.String model = mModel;
        // 0x6 is the model bit plus the full-refresh bit, so a listener-only change (flags 0x1,
        // and 0x1 & 0x6 = 0) leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvCondition, LotteryConditionListDialog.getConditionText(model));
        }
        // The lambda captures the local model read above, so the click handler is rebuilt when
        // model (0x2) changes as well as when the listener (0x1) does; a null listener removes the
        // click handler.
        if ((dirtyFlags & 0x7L) != 0) {
            // android:onClick="@{() -> listener.onConditionClick(model)}"
            this.tvConditionGo.setOnClickListener(listener == null ? null : v -> listener.onConditionClick(model));
        }
    }
}
