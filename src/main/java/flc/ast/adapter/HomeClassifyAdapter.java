/*
 * Shows tag beans as classify entries, each with an icon loaded by Glide from the tag's URL and
 * the tag's name.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagBean;

import xxk.qisanerer.dongshu.R;

public class HomeClassifyAdapter extends StkProviderMultiAdapter<StkTagBean> {
    public HomeClassifyAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<>(82));
        addItemProvider(new HomeClassifyProvider());
    }

    public class HomeClassifyProvider extends BaseItemProvider<StkTagBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_classify;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, StkTagBean item) {
            ImageView imageView = baseViewHolder.getView(R.id.ivHomeClassifyIcon);
            // No fallback is applied: the URL goes to Glide exactly as the bean returns it.
            Glide.with(getContext()).load(item.getUrl()).into(imageView);
            baseViewHolder.setText(R.id.tvHomeClassifyName, item.getName());
        }
    }


}
