/*
 * Shows every level image in a paged grid and lets the player open any level up to the stored
 * progress in timed mode. The progress index comes from key_cur_level in the diffLevel
 * preferences, the same value FindFaultActivity reads and resets.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectLevelAdapter;
import flc.ast.databinding.ActivitySelectLevelBinding;

import java.util.List;

import xxk.qisanerer.dongshu.R;

public class SelectLevelActivity extends BaseAc<ActivitySelectLevelBinding> {
    private SelectLevelAdapter mSelectLevelAdapter;
    private PagerGridLayoutManager mLayoutManager;
    /**
     * Highest unlocked level index. It defaults to 0 when nothing is stored, so the first level is
     * open.
     */
    private int currentLevel;

    @Override
    public int onCreate() {
        return R.layout.activity_select_level;
    }

    @Override
    public void initData() {
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        currentLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", 0);
        // Uses the adapter created in initView, so initView must have run first. selectedPosition
        // is set before setList so the list binds with it.
        mSelectLevelAdapter.selectedPosition = currentLevel;
        mSelectLevelAdapter.setList(diffImages);
    }

    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivSelectLevelBack.setOnClickListener(this);
        mDataBinding.ivSelectLevelLast.setOnClickListener(this);
        mDataBinding.ivSelectLevelNext.setOnClickListener(this);
        // 20 cells per page, paged horizontally. The snap helper below keeps scrolling aligned to
        // whole pages.
        mLayoutManager = new PagerGridLayoutManager(5,4, PagerGridLayoutManager.HORIZONTAL);
        mDataBinding.rvSelectLevelList.setLayoutManager(mLayoutManager);
        mSelectLevelAdapter = new SelectLevelAdapter();
        mDataBinding.rvSelectLevelList.setAdapter(mSelectLevelAdapter);
        new PagerGridSnapHelper().attachToRecyclerView(mDataBinding.rvSelectLevelList);
        mSelectLevelAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // For example, with progress 3, positions 0 to 3 open and position 4 shows the lock
        // message.
        if (position > currentLevel) {
            ToastUtils.showShort(R.string.lock_pass);
        } else {
            // The static fields pass the choice on: type 2 makes FindFaultActivity load
            // currentLevels under the countdown.
            FindFaultActivity.currentLevels = position;
            FindFaultActivity.findFaultType = 2;
            startActivity(FindFaultActivity.class);
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
       switch (v.getId()) {
           case R.id.ivSelectLevelBack:
               finish();
               break;
           case R.id.ivSelectLevelLast:
               // Pages step by one from the layout manager's current page index.
               mLayoutManager.scrollToPage(mLayoutManager.getPageIndex() - 1);
               break;
           case R.id.ivSelectLevelNext:
               mLayoutManager.scrollToPage(mLayoutManager.getPageIndex() + 1);
               break;
       }
    }
}
