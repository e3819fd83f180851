package com.valtaza.riddle.lib.ui.bean;

import java.util.List;

/** One page of checkpoints: its zero-based page number and its items. */
public class CheckPointPageItem {
    private final int page;
    private final List<Object> dataList;

    public CheckPointPageItem(int page, List<Object> dataList) {
        this.page = page;
        this.dataList = dataList;
    }

    public int getPage() {
        return page;
    }

    public List<Object> getDataList() {
        return dataList;
    }
}
