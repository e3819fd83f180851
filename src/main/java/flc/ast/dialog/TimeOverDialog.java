/*
 * Shown when time runs out. It displays the success count and offers replay or home, each closing
 * the dialog before calling the optional listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogTimeOverBinding;

import stark.common.basic.base.BaseSmartDialog;

import xxk.qisanerer.dongshu.R;

public class TimeOverDialog extends BaseSmartDialog<DialogTimeOverBinding> implements View.OnClickListener {

    /**
     * Read once in initView to fill the count text, so setCount must be called before the view is
     * built. Later calls do not refresh the text.
     */
    private int currentCount;
    private TimeOverListener listener;

    public TimeOverDialog(@NonNull Context context) {
        super(context);
    }

    public interface TimeOverListener {
        void again();
        void goHome();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_over;
    }

    @Override
    public void initView(View view) {
        // The count is passed as the format argument of the success_count_name string.
        mDataBinding.countText.setText(getContext().getString(R.string.success_count_name, currentCount));
        mDataBinding.ivTimeOverGoHome.setOnClickListener(this);
        mDataBinding.ivTimeOverAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses first. A missing listener or any other view id leads to no
        // callback.
        switch (v.getId()) {
            case R.id.ivTimeOverAgain:
                dismiss();
                if (listener != null) {
                    listener.again();
                }
                break;
            case R.id.ivTimeOverGoHome:
                dismiss();
                if (listener != null) {
                    listener.goHome();
                }
                break;
        }
    }

    public void setCount(int count) {
        this.currentCount = count;
    }

    public void setListener(TimeOverListener listener) {
        this.listener = listener;
    }

}
