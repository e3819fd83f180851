/*
 * Shows a row of thumbnail URL strings, each loaded by Glide into a rounded image view.
 * MoreAdapter creates one per card, passing the thumbnail count as spanCount and setting bean to
 * that card's resource.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

import xxk.qisanerer.dongshu.R;

public class MoreChildAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Resource the thumbnails belong to, set by MoreAdapter; no code in this class reads it.
     */
    public StkResourceBean bean;

    public MoreChildAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new StkEmptyProvider<>(135));
        addItemProvider(new MoreChildProvider());
    }

    public class MoreChildProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more_child;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, String item) {
            RoundImageView imageView = baseViewHolder.getView(R.id.ivMoreChildImage);
            Glide.with(getContext()).load(item).into(imageView);
        }
    }
}
