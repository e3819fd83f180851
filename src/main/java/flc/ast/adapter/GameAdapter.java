/*
 * Binds resource beans to game cards, each loading an image with Glide and showing the bean's
 * name; the image URL falls back to the read URL when no thumbnail URL is set.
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

public class GameAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public GameAdapter() {
        addItemProvider(new StkEmptyProvider<>(177));
        addItemProvider(new GameProvider());
    }

    public class GameProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, StkResourceBean item) {
            RoundImageView imageView = baseViewHolder.getView(R.id.ivGameImage);
            String maxUrl;
            // A null or empty thumbnail URL makes the card load read_url; otherwise the thumbnail
            // is used even when read_url is set.
            if (TextUtils.isEmpty(item.getThumbnail_url())) {
                maxUrl = item.getRead_url();
            } else {
                maxUrl = item.getThumbnail_url();
            }
            Glide.with(getContext()).load(maxUrl).into(imageView);
            baseViewHolder.setText(R.id.tvGameName, item.getName());
        }
    }
}
