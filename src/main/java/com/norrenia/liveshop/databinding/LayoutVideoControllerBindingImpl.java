/*
 * Pushes the four controller values into their views: the two time strings into text views, the
 * play state into the play button's selected state, and the position into the seek bar. Each
 * setter stores its value, sets its own dirty bit under the lock and requests a rebind, so several
 * setter calls before a rebind are merged into one pass. executeBindings snapshots and clears the
 * bits, then tests each view against its own bit plus the full-refresh bit 0x10, so a pass touches
 * only the views whose values changed.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;

public class LayoutVideoControllerBindingImpl extends LayoutVideoControllerBinding {
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1 currentTime, 0x2 isPlaying, 0x4 progress, 0x8 totalTime, 0x10 the full refresh.
    private long mDirtyFlags = -1L;

    public LayoutVideoControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root at index 0, then the play button, current time, seek bar
        // and total time at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutVideoControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.playBtn.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.seekBar.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass writes all four views, giving values that were never set
        // their defaults (null text, false, 0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids not listed here return false; a value of the wrong boxed type throws at the cast.
        if (BR.currentTime == variableId) {
            setCurrentTime((java.lang.String) variable);
            return true;
        }
        if (BR.isPlaying == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
            return true;
        }
        if (BR.progress == variableId) {
            setProgress((java.lang.Integer) variable);
            return true;
        }
        if (BR.totalTime == variableId) {
            setTotalTime((java.lang.String) variable);
            return true;
        }
        return false;
    }

    public void setCurrentTime(@Nullable java.lang.String CurrentTime) {
        this.mCurrentTime = CurrentTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentTime);
        super.requestRebind();
    }

    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }

    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    public void setTotalTime(@Nullable java.lang.String TotalTime) {
        this.mTotalTime = TotalTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalTime);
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
        java.lang.String currentTime = mCurrentTime;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.Integer progress = mProgress;
        java.lang.String totalTime = mTotalTime;
        // Worked example: after setIsPlaying and setProgress the bits are 0x6. Both 0x6 & 0x11 and
        // 0x6 & 0x18 are 0, so the two time texts are skipped, while the 0x12 and 0x14 tests
        // match.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrentTime, currentTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset play state leaves the button
            // not selected.
            this.playBtn.setSelected(safeUnbox(isPlaying));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null progress unboxes to 0, which moves the bar to its start.
            this.seekBar.setProgress(safeUnbox(progress));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalTime, totalTime);
        }
    }
}
