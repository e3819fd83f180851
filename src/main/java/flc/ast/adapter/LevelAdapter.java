/*
 * Lists level numbers with one highlighted row: the row at selectedPosition shows its background
 * view and the rest hide it.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemLevelBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xxk.qisanerer.dongshu.R;

public class LevelAdapter extends BaseDBRVAdapter<Integer, ItemLevelBinding> {

    /**
     * Row to highlight; it starts at 0, so the first row is highlighted until a caller changes it,
     * and a change only shows on rows bound again.
     */
    public int selectedPosition;

    public LevelAdapter() {
        super(R.layout.item_level, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLevelBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemLevelBinding dataBinding = holder.getDataBinding();
        int adapterPos = holder.getAdapterPosition();
        if (selectedPosition == adapterPos) {
            dataBinding.background.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's space in the layout, so highlighted and plain rows keep
            // the same size.
            dataBinding.background.setVisibility(View.INVISIBLE);
        }

        // Items are zero-based: item + 1 is added as numbers before the string join, so item 0
        // shows 1.
        dataBinding.passLabel.setText(item + 1 + "");
    }

}
