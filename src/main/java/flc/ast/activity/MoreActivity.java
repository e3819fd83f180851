/*
 * Shows a paged list of resources for one category and opens a tapped item in a web view. The
 * caller sets the static moreHashId, moreType and moreTitle before launch. initView uses moreType
 * to choose the request address, layout and adapter, and getMoreListData uses the same value to
 * send results to that adapter, so the two switches must match. The refresh layout drives paging:
 * a pull or the automatic first refresh fetches page 1 and replaces the list, and a load-more
 * fetches the next page of 12 and appends it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.GameAdapter;
import flc.ast.adapter.MoreAdapter;
import flc.ast.adapter.MoreChildAdapter;
import flc.ast.adapter.NewsAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.a;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

import xxk.qisanerer.dongshu.R;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * Tag id. Types 3 and 5 join it to the request address, and types 4 and 6 use it as the whole
     * address.
     */
    public static String moreHashId;
    /**
     * Selects the list kind. Types 3 and 6 are single-column lists, and types 4 and 5 are
     * two-column grids.
     */
    public static int moreType;
    public static String moreTitle;

    /**
     * Request address built once in initView and reused for every page.
     */
    private String mMoreUrl;
    private MoreAdapter mMoreAdapter;
    private NewsAdapter mNewsAdapter;
    private VideoAdapter mVideoAdapter;
    private GameAdapter mGameAdapter;

    /**
     * 1-based page number of the latest request. onRefresh resets it to 1, and onLoadMore adds one
     * before fetching.
     */
    public int page;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initData() {
        // starts a refresh right away, delayed unless the layout is already laid out
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Refresh loads page 1 again and load-more the page after the last one.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMoreListData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMoreListData();
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.tvMoreTitle.setText(moreTitle);
        switch (moreType) {
            case 3:
                // Types 3 and 5 append the tag id to a fixed resource-list address.
                mMoreUrl = "https://resources.example/resource/getTagResourceList/" + moreHashId;
                mDataBinding.rvMoreList.setLayoutManager(new LinearLayoutManager(mContext));
                mMoreAdapter = new MoreAdapter();
                mDataBinding.rvMoreList.setAdapter(mMoreAdapter);
                // Item clicks reach onItemClickCallback, which picks its branch by adapter type.
                mMoreAdapter.setOnItemClickListener(this);
                break;
            case 4:
                // Types 4 and 6 take moreHashId as the complete address.
                mMoreUrl = moreHashId;
                mDataBinding.rvMoreList.setLayoutManager(new GridLayoutManager(mContext, 2));
                mNewsAdapter = new NewsAdapter();
                mDataBinding.rvMoreList.setAdapter(mNewsAdapter);
                mNewsAdapter.setOnItemClickListener(this);
                break;
            case 5:
                mMoreUrl = "https://resources.example/resource/getTagResourceList/" + moreHashId;
                mDataBinding.rvMoreList.setLayoutManager(new GridLayoutManager(mContext, 2));
                mVideoAdapter = new VideoAdapter();
                mDataBinding.rvMoreList.setAdapter(mVideoAdapter);
                mVideoAdapter.setOnItemClickListener(this);
                break;
            case 6:
                mMoreUrl = moreHashId;
                mDataBinding.rvMoreList.setLayoutManager(new LinearLayoutManager(mContext));
                mGameAdapter = new GameAdapter();
                mDataBinding.rvMoreList.setAdapter(mGameAdapter);
                mGameAdapter.setOnItemClickListener(this);
                break;
        }
        mDataBinding.ivMoreBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMoreBack) {
            finish();
        }
    }

    public final void getMoreListData() {
        // Requests page `page` with 12 items per page. The callback receives a success flag, a
        // message and the result list.
        StkApi.getTagResourceList(this, mMoreUrl, StkApi.createParamMap(page, 12), new a() {
            @Override
            public void onResult(boolean success, String msg,  @Nullable Object obj) {
                // The cast runs before success is checked, and the failure branch never reads
                // list.
                List list = (List) obj;
                if (success) {
                    // Page 1 replaces the adapter's data, so a refresh doesn't duplicate items.
                    // Later pages append; for example, page 3 adds items 25 to 36.
                    if (page == 1) {
                        switch (moreType) {
                            case 3:
                                mMoreAdapter.setList(list);
                                break;
                            case 4:
                                mNewsAdapter.setList(list);
                                break;
                            case 5:
                                mVideoAdapter.setList(list);
                                break;
                            case 6:
                                mGameAdapter.setList(list);
                                break;
                        }
                        // finishRefresh closes the page-1 request and finishLoadMore later pages. The
                        // failure branch makes the same pairing.
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        switch (moreType) {
                            case 3:
                                mMoreAdapter.addData(list);
                                break;
                            case 4:
                                mNewsAdapter.addData(list);
                                break;
                            case 5:
                                mVideoAdapter.addData(list);
                                break;
                            case 6:
                                mGameAdapter.addData(list);
                                break;
                        }
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure only the returned message is shown, and the adapter keeps the
                    // items it already has.
                    ToastUtils.showShort(msg);
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each branch reads the tapped resource and opens its read_url in a web view titled with
        // its name.
        if (adapter instanceof MoreAdapter) {
            StkResourceBean resourceBean = mMoreAdapter.getItem(position);

            BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
        } else if (adapter instanceof MoreChildAdapter) {
            // MoreChildAdapter holds a single bean, so the position is not used for it.
            StkResourceBean resourceBean = ((MoreChildAdapter) adapter).bean;

            BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
        } else if (adapter instanceof NewsAdapter) {
            StkResourceBean resourceBean = mNewsAdapter.getItem(position);

            BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
        } else if (adapter instanceof VideoAdapter) {
            StkResourceBean resourceBean = mVideoAdapter.getItem(position);

            BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
        } else if (adapter instanceof GameAdapter) {
            StkResourceBean resourceBean = mGameAdapter.getItem(position);

            BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
        }
    }
}
