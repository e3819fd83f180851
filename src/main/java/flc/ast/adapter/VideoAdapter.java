/*
 * An adapter for a two-column grid of video resources, built from item providers. An empty-state
 * provider is registered alongside VideoProvider, which fills each cell of view type 1 with a
 * thumbnail and a name. Glide loads each picture from its URL.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

import xxk.qisanerer.dongshu.R;

/**
 * Grid of video resources. StkEmptyProvider is registered first, then the provider for view type 1.
 */
public class VideoAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public VideoAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(187));
        addItemProvider(new VideoProvider());
    }

    public class VideoProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            // Only items whose view type is 1 are drawn by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, StkResourceBean item) {
            RoundImageView imageView = baseViewHolder.getView(R.id.ivVideoImage);
            String maxUrl;
            // A missing thumbnail falls back to the read URL.
            if (TextUtils.isEmpty(item.getThumbnail_url())) {
                maxUrl = item.getRead_url();
            } else {
                maxUrl = item.getThumbnail_url();
            }
            // Glide loads in the background. When a recycled cell gets a new load, it replaces the
            // earlier request on the same ImageView, so an old picture does not arrive late.
            Glide.with(getContext()).load(maxUrl).into(imageView);
            baseViewHolder.setText(R.id.tvVideoName, item.getName());
        }
    }
}
