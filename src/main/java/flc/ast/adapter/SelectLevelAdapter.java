/*
 * Lists DiffImage levels, choosing a background image by each row's position relative to
 * selectedPosition and showing each level's id.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.finddiff.lib.DiffImage;

import flc.ast.databinding.ItemSelectLevelBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xxk.qisanerer.dongshu.R;

public class SelectLevelAdapter extends BaseDBRVAdapter<DiffImage, ItemSelectLevelBinding> {

    public int selectedPosition;

    public SelectLevelAdapter() {
        super(R.layout.item_select_level, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemSelectLevelBinding> holder, DiffImage item) {
        super.convert(holder, item);
        ItemSelectLevelBinding dataBinding = holder.getDataBinding();
        int adapterPos = holder.getAdapterPosition();
        // Rows after selectedPosition get aamgg and the rest get aaguoguanle; with
        // selectedPosition 2, rows 0 to 2 use aaguoguanle and row 3 onward uses aamgg.
        if (selectedPosition < adapterPos) {
            dataBinding.ivBg.setImageResource(R.drawable.aamgg);
        } else {
            dataBinding.ivBg.setImageResource(R.drawable.aaguoguanle);
        }
        // The level's own id is shown, not its position plus one as in LevelAdapter.
        dataBinding.tvPass.setText(item.id + "");
    }

}
