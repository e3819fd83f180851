/*
 * Binds one page of levels by filling its inner six-column grid with a fresh CheckPointAdapter
 * that holds that page's items.
 */
package com.valtaza.riddle.lib.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.riddle.lib.ui.bean.CheckPointPageItem;

import xxk.qisanerer.dongshu.R;

public class CheckPointPageItemProvider extends BaseItemProvider<CheckPointPageItem> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_check_point_page;
    }

    @Override
    public void convert(BaseViewHolder helper, CheckPointPageItem data) {
        // 6 items per row.
        RecyclerView rvCheckPoint = helper.getView(R.id.rvCheckPoint);
        rvCheckPoint.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // A new adapter is made on each bind and carries this page's number, which
        // CheckPointItemProvider needs to turn cell positions into level numbers.
        CheckPointAdapter adapter = new CheckPointAdapter(6);
        //record page and help to calculate the right item pos.
        adapter.setBindPage(data.getPage());
        adapter.setNewInstance(data.getDataList());
        // Reusing the outer adapter's click listener sends taps on inner cells to the same
        // handler.
        adapter.setOnItemClickListener(getAdapter().getOnItemClickListener());
        rvCheckPoint.setAdapter(adapter);
    }
}
