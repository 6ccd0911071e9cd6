/*
 * Adds the same bottom offset to every RecyclerView row, the last row included.
 */
package com.norrenia.serviceaccounts.view.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap under every row.
 */
public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    private final int mGap;

    public SimpleItemDecoration(Context context) {
        // Converts 8 dp to pixels. At a density of 2.625 this gives 21.0, which the cast turns
        // into 21.
        mGap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, mGap);
    }
}
