package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.b;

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

/**
 * Paged list for one resource tag. The static moreHashId, moreType and moreTitle must be set
 * before launch. Types 3 and 5 build a URL from the hash id, and types 4 and 6 use it as the URL
 * itself.
 */
public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    public static String moreHashId;
    public static int moreType;
    public static String moreTitle;

    private String mMoreUrl;
    private MoreAdapter mMoreAdapter;
    private NewsAdapter mNewsAdapter;
    private VideoAdapter mVideoAdapter;
    private GameAdapter mGameAdapter;

    /**
     * Page 1 replaces the list. Any later page appends to it.
     */
    public int page;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initData() {
        // starts a refresh right away, delayed unless the layout is already laid out
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        int delay = refreshLayout.C0 ? 0 : 400;
        int duration = refreshLayout.f;
        // n0 = 1.0 gives 1.0 / 2 + 0.5 = 1.0.
        float rate = refreshLayout.n0 / 2.0F + 0.5F;
        int height = refreshLayout.h0;
        // rate * height / height reduces to rate. A zero height uses divisor 1, which yields 0
        // instead of dividing by zero.
        float dragRate = rate * height * 1.0F / (height == 0 ? 1 : height);
        // The refresh is scheduled only when both conditions hold. Otherwise initData sets up the
        // layout without one.
        if (refreshLayout.x0 == b.None && refreshLayout.m(refreshLayout.A)) {
            com.scwang.smartrefresh.layout.a refreshRunnable = new com.scwang.smartrefresh.layout.a(refreshLayout, dragRate, duration, false);
            refreshLayout.setViceState(b.Refreshing);
            if (delay > 0) {
                refreshLayout.v0.postDelayed(refreshRunnable, delay);
            } else {
                refreshRunnable.run();
            }
        }
        mDataBinding.refreshLayout.t(new com.scwang.smartrefresh.layout.header.b(mContext));
        mDataBinding.refreshLayout.s(new com.scwang.smartrefresh.layout.footer.b(mContext));

        SmartRefreshLayout layout = mDataBinding.refreshLayout;
        layout.b0 = layout.a0 = new com.scwang.smartrefresh.layout.listener.b() {

        };
        // Once true, B stays true. U being false also forces it true.
        layout.B = layout.B || !layout.U;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.tvMoreTitle.setText(moreTitle);
        switch (moreType) {
            case 3:
                // The hash id is appended as the last path segment.
                mMoreUrl = "https://resources.example/resource/getTagResourceList/" + moreHashId;
                mDataBinding.rvMoreList.setLayoutManager(new LinearLayoutManager(mContext));
                mMoreAdapter = new MoreAdapter();
                mDataBinding.rvMoreList.setAdapter(mMoreAdapter);
                mMoreAdapter.setOnItemClickListener(this);
                break;
            case 4:
                // moreHashId is used as the full request URL here, and again for type 6.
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
        // Twelve items per page.
        StkApi.getTagResourceList(this, mMoreUrl, StkApi.createParamMap(page, 12), new a() {
            @Override
            public void onResult(boolean success, String msg,  @Nullable Object obj) {
                // Cast before the success check. list is used only on success.
                List list = (List) obj;
                if (success) {
                    if (page == 1) {
                        // moreType must not change after initView, because only the adapter for
                        // that type exists. The others stay null.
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
                        // j() closes the page-1 request and h() closes later pages. The failure
                        // branch makes the same pairing.
                        mDataBinding.refreshLayout.j();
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
                        mDataBinding.refreshLayout.h();
                    }
                } else {
                    // A failure still ends the pending state so the next request can start.
                    ToastUtils.c(msg);
                    if (page == 1) {
                        mDataBinding.refreshLayout.j();
                    } else {
                        mDataBinding.refreshLayout.h();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof MoreAdapter) {
            StkResourceBean resourceBean = mMoreAdapter.getItem(position);

            BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
        } else if (adapter instanceof MoreChildAdapter) {
            // This adapter holds one bean, so position is not used.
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
