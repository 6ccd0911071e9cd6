/*
 * Concrete binding that turns a LiveRoomMessageItemViewModel into one line of chat text: the
 * nickname, a full-width colon, then the content. Bit 0x1 marks a new view model and bit 0x2 marks
 * a full refresh. Setting either bit requests a rebind. executeBindings takes and clears the mask
 * under the lock, builds the string from the view model's public fields, and writes it to
 * tvMessage.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.liveshop.BR;

public class ItemLiveRoomMessgeBindingImpl extends ItemLiveRoomMessgeBinding {
    // 0x1 the view model, 0x2 the full refresh.
    private long mDirtyFlags = -1L;

    public ItemLiveRoomMessgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: the root LinearLayout at 0 and the message TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemLiveRoomMessgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The tag only served for mapping, so it is cleared before setRootTag links the root to
        // this binding.
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-refresh bit, so the text view is set, to null at
        // first, even if no view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation uses only the 0x2 bit; 0x1 belongs to setViewModel.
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
        // The flag starts true and is turned false only for ids other than BR.viewModel, so the
        // result matches the early-return style of the other bindings.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel ViewModel) {
        // Stored before the bit is set, so the pass scheduled here reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any full refresh that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear under the lock means a setViewModel arriving mid-pass sets a new
        // bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel viewModel = mViewModel;
        // viewModel.nickname + "：" + viewModel.content
        java.lang.String viewModelText = null;

        // Either bit in 0x3 triggers the same rebuild of the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the text null, which clears the TextView.
            if (viewModel != null) {
                // With nickname "fox" and content "hi" this builds "fox：hi"; a null nickname or
                // content is rendered as the word null by Java string concatenation.
                viewModelText = viewModel.nickname + "：" + viewModel.content;
            }
            TextViewBindingAdapter.setText(this.tvMessage, viewModelText);
        }
    }
}
