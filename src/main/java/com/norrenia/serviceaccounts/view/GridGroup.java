/*
 * A ViewGroup that places one creator-built child per item in a fixed three-column grid of square
 * cells. setChilds rebuilds every child through the creator, so the creator must be set first or
 * the group stays empty and hidden. onMeasure and onLayout derive the same cell size from the
 * width: onMeasure sizes each child exactly and sets the height from the row count, and onLayout
 * places each child by its index.
 */
package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Lays its children out as square cells, three to a row. The children are made by the creator,
 * one per ChildView; with none the group is gone.
 */
public class GridGroup extends ViewGroup {

    private static final int COLUMNS = 3;

    /**
     * 4dp between cells, across and down, converted to pixels once at construction.
     */
    private final int mSpacing;
    private OnChildViewCreator mCreator;

    public GridGroup(Context context) {
        this(context, null);
    }

    public GridGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setChildViewCreator(OnChildViewCreator creator) {
        mCreator = creator;
    }

    public void setChilds(List<ChildView> childs) {
        removeAllViews();
        // Without a creator or a list, nothing is added, and the group then hides itself.
        if (childs != null && mCreator != null) {
            for (int i = 0; i < childs.size(); i++) {
                addView(mCreator.getChildView(i, childs.get(i)));
            }
        }
        setVisibility(getChildCount() == 0 ? GONE : VISIBLE);
    }

    private int cellSize(int width) {
        // The width minus padding and two gaps, split three ways. For example, 320 px wide with no
        // padding and 8 px spacing gives (320 - 16) / 3 = 101 px. A width too narrow for that
        // stops at 0.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * mSpacing) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Rows are rounded up: 4 children give (4 + 2) / 3 = 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        // Gaps count only between rows: 2 rows of 101 px with 8 px spacing give 210 px, before the
        // vertical padding is added.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mSpacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width, so positions match the cells measured in onMeasure.
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // The column comes from i % 3 and the row from i / 3, so child 4 sits in column 1, row
            // 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mSpacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mSpacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * One cell: the attachment id it shows.
     */
    public static class ChildView {
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    public interface OnChildViewCreator {
        @NonNull
        View getChildView(int position, ChildView item);
    }
}
