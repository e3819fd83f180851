/*
 * Binds a selection row by showing the answer of a Riddle or a Saying in its tvAnswer view.
 */
package com.valtaza.riddle.lib.ui.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;

import xxk.qisanerer.dongshu.R;

public class RiddleSelectionItemProvider extends BaseItemProvider<Object> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_selection;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // Items of any other type leave ans null, and that null is what is passed to setText.
        String ans = null;
        if (data instanceof Riddle) {
            ans = ((Riddle) data).getRiddleKey();
        } else if (data instanceof Saying) {
            ans = ((Saying) data).getSayingKey();
        }
        helper.setText(R.id.tvAnswer, ans);
    }
}
