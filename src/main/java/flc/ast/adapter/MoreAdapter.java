/*
 * Binds resource beans to cards with a name, an optional date, a random view count and a nested
 * grid of thumbnails. Each bind creates a MoreChildAdapter sized to the bean's thumbnail URLs and
 * points it at the bean. It also hands over the parent adapter's item click listener, so thumbnail
 * taps reach the same handler.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResourceBean;

import xxk.qisanerer.dongshu.R;

public class MoreAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public MoreAdapter() {
        addItemProvider(new StkEmptyProvider<>(215));
        addItemProvider(new MoreProvider());
    }

    public class MoreProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, StkResourceBean item) {
            baseViewHolder.setText(R.id.tvMoreName, item.getName());

            String createTime = item.getCreate_date();
            if (TextUtils.isEmpty(createTime)) {
                // A null or empty creation date hides the time view; setGone with false shows it
                // again, which matters because holders are recycled.
                baseViewHolder.setGone(R.id.tvMoreTime, true);
            } else {
                baseViewHolder.setGone(R.id.tvMoreTime, false);
                if (createTime.contains("T")) {
                    // Only the part before the first T is shown.
                    baseViewHolder.setText(R.id.tvMoreTime, createTime.split("T")[0]);
                } else {
                    baseViewHolder.setText(R.id.tvMoreTime, createTime);
                }
            }
            // The view count is a fresh value from MathUtil.randomInt(100, 20000) on every bind,
            // put into the see_name format string.
            baseViewHolder.setText(R.id.tvMoreSee, getContext().getString(R.string.see_name, MathUtil.randomInt(100, 20000)));

            List<String> thumbnail_url_list = item.getThumbnailUrlList();
            RecyclerView rvMoreChild = baseViewHolder.getView(R.id.rvMoreChild);
            // The grid has as many columns as there are thumbnails, so all of them sit in one row,
            // and the child adapter receives the same count.
            rvMoreChild.setLayoutManager(new GridLayoutManager(getContext(), thumbnail_url_list.size()));
            MoreChildAdapter moreChildAdapter = new MoreChildAdapter(thumbnail_url_list.size());
            rvMoreChild.setAdapter(moreChildAdapter);
            // The child adapter keeps a reference to the bean whose thumbnails it shows.
            moreChildAdapter.bean = item;
            moreChildAdapter.setList(thumbnail_url_list);
            moreChildAdapter.setOnItemClickListener(getOnItemClickListener());
        }
    }
}
