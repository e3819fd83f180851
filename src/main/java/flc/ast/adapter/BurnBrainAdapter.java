/*
 * Shows a list of strings through two item providers: a StkEmptyProvider and a provider of view
 * type 1 that puts each string into the name text view of item_burn_brain.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xxk.qisanerer.dongshu.R;

public class BurnBrainAdapter extends StkProviderMultiAdapter<String> {

    public BurnBrainAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(62));
        addItemProvider(new BurnBrainProvider());
    }

    public class BurnBrainProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_burn_brain;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, String s) {
            baseViewHolder.setText(R.id.tvBurnBrainName, s);
        }
    }
}
