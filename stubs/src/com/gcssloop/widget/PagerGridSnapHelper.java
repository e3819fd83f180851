package com.gcssloop.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the unserved pager-grid library: a fling turns one page, and a drag that ends
 * between pages settles on the nearer one.
 */
public class PagerGridSnapHelper extends RecyclerView.OnFlingListener {
    private RecyclerView mRecyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rv.getLayoutManager() instanceof PagerGridLayoutManager) {
                    PagerGridLayoutManager manager = (PagerGridLayoutManager) rv.getLayoutManager();
                    manager.scrollToPage(manager.getPageIndex());
                }
            }
        });
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (!(mRecyclerView.getLayoutManager() instanceof PagerGridLayoutManager) || velocityX == 0) return false;
        PagerGridLayoutManager manager = (PagerGridLayoutManager) mRecyclerView.getLayoutManager();
        manager.scrollToPage(manager.getPageIndex() + (velocityX > 0 ? 1 : -1));
        return true;
    }
}
