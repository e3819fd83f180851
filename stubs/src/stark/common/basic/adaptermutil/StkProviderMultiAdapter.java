package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Stand-in for the maker's framework (stark.common, not served): a provider adapter whose items
 * use the provider of view type 1, and whose null items use StkEmptyProvider's blank cell. The
 * span count is the number of columns of the grid it is laid out in.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    protected final int spanCount;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.TYPE : 1;
    }
}
