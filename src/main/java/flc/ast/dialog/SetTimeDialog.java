/*
 * Lets the player pick a round length from four fixed choices, 60 to 240 in steps of 60, shown in
 * a four-column grid, and then confirm it. Tapping a cell moves the selection mark and records its
 * duration. Confirm refuses while no duration is chosen; otherwise it closes the dialog, stores
 * the value in ShowGuessActivity's static showGuessDuration and passes it to the listener. The
 * close button dismisses with no callback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.ShowGuessActivity;
import flc.ast.adapter.SetTimeAdapter;
import flc.ast.bean.SetTimeBean;
import flc.ast.databinding.DialogSetTimeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import xxk.qisanerer.dongshu.R;

public class SetTimeDialog extends BaseSmartDialog<DialogSetTimeBinding> implements View.OnClickListener, OnItemClickListener {

    private List<SetTimeBean> mSetTimeBeanList;
    private SetTimeAdapter mSetTimeAdapter;
    private SetTimeListener listener;
    /**
     * Adapter index of the last tapped cell. initView resets it to 0, so the first tap clears cell
     * 0's mark before setting the new one.
     */
    private int lastPos;
    /**
     * Zero until a cell is tapped, which makes confirm show a hint toast and keep the dialog open.
     */
    private int duration;

    public SetTimeDialog(@NonNull Context context) {
        super(context);
    }

    public interface SetTimeListener {
        void onTime(int duration);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_time;
    }

    @Override
    public void initView(View view) {
        mSetTimeBeanList = new ArrayList<>();
        lastPos = 0;
        mDataBinding.ivSetTimeClose.setOnClickListener(this);
        mDataBinding.ivSetTimeConfirm.setOnClickListener(this);
        mDataBinding.timeList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mSetTimeAdapter = new SetTimeAdapter();
        mDataBinding.timeList.setAdapter(mSetTimeAdapter);
        mSetTimeAdapter.setOnItemClickListener(this);
        getSetTimeData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSetTimeClose:
                dismiss();
                break;
            case R.id.ivSetTimeConfirm:
                if (duration == 0) {
                    ToastUtils.showShort(R.string.set_time_tips);
                    return;
                }
                dismiss();
                if (listener != null) {
                    // The static is written only when a listener is set. Without one, confirm just
                    // closes the dialog.
                    ShowGuessActivity.showGuessDuration = duration;
                    listener.onTime(duration);
                }
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SetTimeBean setTimeBean = mSetTimeAdapter.getItem(position);
        SetTimeBean lastSetTimeBean = mSetTimeAdapter.getItem(lastPos);
        lastSetTimeBean.setSelected(false);
        setTimeBean.setSelected(true);
        // The whole list is redrawn so the old and new cells both show their new state. Tapping
        // the already selected cell clears it and then sets it again, so it stays selected.
        mSetTimeAdapter.notifyDataSetChanged();
        lastPos = position;
        duration = setTimeBean.getDuration();
    }

    private void getSetTimeData() {
        mSetTimeBeanList.add(new SetTimeBean(60));
        mSetTimeBeanList.add(new SetTimeBean(120));
        mSetTimeBeanList.add(new SetTimeBean(180));
        mSetTimeBeanList.add(new SetTimeBean(240));
        // initView builds a fresh list before this runs, so rebuilding the view does not duplicate
        // the four entries.
        mSetTimeAdapter.setList(mSetTimeBeanList);
    }

    public void setListener(SetTimeListener listener) {
        this.listener = listener;
    }

}
