/*
 * Concrete binding for dialog_lottery_condition_list whose one expression is the close icon's
 * click handler. setConditionListDialog raises bit 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the flags under the lock, then installs a listener built from
 * the current dialog when either bit is up.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;

public class DialogLotteryConditionListBindingImpl extends DialogLotteryConditionListBinding {
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is found by id; the close icon at slot 1 carries an expression, so
        // mapBindings finds it by its binding tag.
        sViewsWithIds.put(R.id.condition_recycler, 2);
    }
    // 0x1 conditionListDialog, 0x2 the full refresh.
    private long mDirtyFlags = -1L;

    public DialogLotteryConditionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogLotteryConditionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.conditionClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Just 0x2, which is enough for the first rebind to run the listener block even
                // before any dialog is set.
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
        if (BR.conditionListDialog == variableId) {
            setConditionListDialog((com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog) variable);
            return true;
        }
        return false;
    }

    public void setConditionListDialog(@Nullable com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog ConditionListDialog) {
        this.mConditionListDialog = ConditionListDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that conditionListDialog changed.
        notifyPropertyChanged(BR.conditionListDialog);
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
        com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog conditionListDialog = mConditionListDialog;
        // The mask 0x3 covers both bits: after setConditionListDialog(d) the flags are 0x1, and
        // 0x1 & 0x3 is 1, so the listener is replaced; a null dialog clears the listener. The
        // lambda captures the dialog read just above, so changing the variable takes effect only
        // after this rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:onClick="@{() -> conditionListDialog.dismiss()}"
            this.conditionClose.setOnClickListener(conditionListDialog == null ? null : v -> conditionListDialog.dismiss());
        }
    }
}
