package com.valtaza.riddle.lib.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The checkpoints of one page, in a grid of spanCount columns. The bound page lets each cell
 * work out its global number.
 */
public class CheckPointAdapter extends StkProviderMultiAdapter<Object> {
    private int bindPage;

    public CheckPointAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new CheckPointItemProvider());
    }

    public int getBindPage() {
        return bindPage;
    }

    public void setBindPage(int bindPage) {
        this.bindPage = bindPage;
    }
}
