/*
 * Shows a paged level picker and reports the chosen level to a listener. The caller sets the total
 * count and the current level before the view is built. initView then fills the adapter with the
 * numbers 0 to count minus one, marks the current one as selected, and pages them 20 at a time
 * with snapping. The arrow buttons move one page back or forward, and tapping a cell closes the
 * dialog and passes that number on.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;

import flc.ast.adapter.LevelAdapter;
import flc.ast.databinding.DialogLevelBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import xxk.qisanerer.dongshu.R;

public class LevelDialog extends BaseSmartDialog<DialogLevelBinding> implements View.OnClickListener, OnItemClickListener {

    private LevelAdapter mLevelAdapter;
    private PagerGridLayoutManager mLayoutManager;
    /**
     * Index into the 0-based level list, handed to the adapter as its selected position. It is
     * read only in initView, so it must be set before the view is built.
     */
    private int mCurrentLevel;
    /**
     * Sets how many cells are built, and 0 yields an empty grid. For example, 45 fills three pages
     * of 20, with the last page holding 5.
     */
    private int mTotalCount;
    private LevelListener listener;

    public LevelDialog(@NonNull Context context) {
        super(context);
    }

    public interface LevelListener {
        void levelItem(int position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_level;
    }

    @Override
    public void initView(View view) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < mTotalCount; i++) {
            list.add(i);
        }
        mDataBinding.ivLevelLast.setOnClickListener(this);
        mDataBinding.ivLevelNext.setOnClickListener(this);

        // 5 rows, 4 columns, horizontal paging
        mLayoutManager = new PagerGridLayoutManager(5, 4, PagerGridLayoutManager.HORIZONTAL);
        mDataBinding.levelList.setLayoutManager(mLayoutManager);
        mLevelAdapter = new LevelAdapter();
        mDataBinding.levelList.setAdapter(mLevelAdapter);
        new PagerGridSnapHelper().attachToRecyclerView(mDataBinding.levelList);

        mLevelAdapter.setOnItemClickListener(this);
        // Set before setList so the selection is already in place when the items are bound.
        mLevelAdapter.selectedPosition = mCurrentLevel;
        mLevelAdapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLevelLast:
                // Page moves are relative to the page the layout manager reports as current.
                mLayoutManager.scrollToPage(mLayoutManager.getPageIndex() - 1);
                break;
            case R.id.ivLevelNext:
                mLayoutManager.scrollToPage(mLayoutManager.getPageIndex() + 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        dismiss();
        if (listener != null) {
            // Each item equals its own position, so the level reported is the 0-based index of the
            // tapped cell.
            int level = mLevelAdapter.getItem(position);
            listener.levelItem(level);
        }
    }

    public void setCurrentLevel(int currentLevel) {
        this.mCurrentLevel = currentLevel;
    }

    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    public void setListener(LevelListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

}
