/*
 * Shows a two-column grid of text choices and hands the tapped entry back to a caller-supplied
 * listener, closing itself first. Where the list comes from depends on the type set before the
 * view is built. Type 7 asks the riddle database helper for kinds through an asynchronous
 * callback, and type 8 copies a string array resource. The back button only closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.adapter.BurnBrainAdapter;
import flc.ast.databinding.DialogBurnBrainBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.inf.IRetCallback;

import xxk.qisanerer.dongshu.R;

public class BurnBrainDialog extends BaseSmartDialog<DialogBurnBrainBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Read only in initView, so setType must be called before the view is built. Any value other
     * than 7 or 8 leaves the title unchanged and the grid empty.
     */
    private int currentType;
    private BurnBrainAdapter mBurnBrainAdapter;
    private BurnBrainListener listener;

    public BurnBrainDialog(@NonNull Context context) {
        super(context);
    }

    public interface BurnBrainListener {
        void onItem(String item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_burn_brain;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivBurnBrainBack.setOnClickListener(this);
        mDataBinding.rvBurnBrain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBurnBrainAdapter = new BurnBrainAdapter();
        mDataBinding.rvBurnBrain.setAdapter(mBurnBrainAdapter);
        mBurnBrainAdapter.setOnItemClickListener(this);

        // Type 7 lists brain teaser kinds, type 8 lists show-and-guess categories
        if (currentType == 7) {
            mDataBinding.tvBurnBrainTitle.setText(R.string.burn_brain_title);
            // The kinds arrive through the callback rather than as a return value, so the grid
            // stays empty until onResult fills the adapter.
            RiddleDaoHelperManager.getTwisterDbHelper().getKinds(new IRetCallback<List<String>>() {
                @Override
                public void onResult(List<String> list) {
                    mBurnBrainAdapter.setList(list);
                }
            });
        } else if (currentType == 8) {
            mDataBinding.tvBurnBrainTitle.setText(R.string.show_guess_title);
            // getStringArray gives a fixed array, so its entries are copied into a new ArrayList
            // to give the adapter a list.
            List<String> list = new ArrayList<>();
            Collections.addAll(list, getContext().getResources().getStringArray(R.array.show_guess_name));
            mBurnBrainAdapter.setList(list);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBurnBrainBack) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The close request comes before the callback, and a tap with no listener set only closes
        // the dialog. The position indexes straight into the adapter's items.
        dismiss();
        if (listener != null) {
            listener.onItem(mBurnBrainAdapter.getItem(position));
        }
    }

    public void setListener(BurnBrainListener listener) {
        this.listener = listener;
    }

    public void setType(int currentType) {
        this.currentType = currentType;
    }

}
