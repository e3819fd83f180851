package com.gcssloop.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the unserved pager-grid library: lays the items out in pages of rows x columns,
 * filled row by row, one page wide, with the pages side by side (horizontal paging only).
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    private final int mRows;
    private final int mColumns;
    private int mOffsetX;

    /**
     * The orientation argument is ignored and pages always lie side by side, whereas the library's
     * manager also pages vertically when given its vertical constant.
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getPageCount() {
        return (getItemCount() + mRows * mColumns - 1) / (mRows * mColumns);
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /** The page most in view, from 0. */
    public int getPageIndex() {
        int width = getPageWidth();
        return width <= 0 ? 0 : Math.round(mOffsetX / (float) width);
    }

    /** Shows the given page, kept within the first and the last. */
    public void scrollToPage(int pageIndex) {
        int page = Math.max(0, Math.min(pageIndex, getPageCount() - 1));
        mOffsetX = page * Math.max(getPageWidth(), 0);
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mOffsetX = Math.max(0, Math.min(mOffsetX, getMaxOffset()));
        fill(recycler);
    }

    private int getMaxOffset() {
        return Math.max(0, (getPageCount() - 1) * getPageWidth());
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = getPageWidth();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;
        int cellWidth = width / mColumns;
        int cellHeight = height / mRows;
        int perPage = mRows * mColumns;
        for (int i = 0; i < getItemCount(); i++) {
            int index = i % perPage;
            int left = getPaddingLeft() + (i / perPage) * width + (index % mColumns) * cellWidth - mOffsetX;
            if (left + cellWidth <= getPaddingLeft() || left >= getPaddingLeft() + width) continue;
            int top = getPaddingTop() + (index / mColumns) * cellHeight;
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffsetX + dx, getMaxOffset()));
        int consumed = target - mOffsetX;
        mOffsetX = target;
        fill(recycler);
        return consumed;
    }
}
