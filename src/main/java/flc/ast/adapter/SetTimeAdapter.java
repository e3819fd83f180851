/*
 * Shows duration choices, each as the bean's duration with an s suffix and a selector mark that is
 * visible only on selected beans.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.SetTimeBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xxk.qisanerer.dongshu.R;

public class SetTimeAdapter extends StkProviderMultiAdapter<SetTimeBean> {

    public SetTimeAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<>(60));
        addItemProvider(new SetTimeProvider());
    }

    public class SetTimeProvider extends BaseItemProvider<SetTimeBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_set_time;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, SetTimeBean item) {
            // A duration of 30 is shown as 30s.
            baseViewHolder.setText(R.id.tvSetTimeName, item.getDuration() + "s");
            // setGone hides the selector when isSelected is false, so rebinding after a selection
            // change updates the mark.
            baseViewHolder.setGone(R.id.ivSetTimeSelector, !item.isSelected());
        }
    }
}
