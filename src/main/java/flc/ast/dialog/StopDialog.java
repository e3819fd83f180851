/*
 * A pause menu with three choices, replay, home and continue. Each choice closes the dialog and
 * then calls the matching listener method; continue maps to next. Without a listener the buttons
 * only close the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogStopBinding;

import stark.common.basic.base.BaseSmartDialog;

import xxk.qisanerer.dongshu.R;

public class StopDialog extends BaseSmartDialog<DialogStopBinding> implements View.OnClickListener {

    /**
     * Read only at click time, so setListener works whether it is called before or after the view
     * is built.
     */
    private StopListener listener;

    public StopDialog(@NonNull Context context) {
        super(context);
    }

    public interface StopListener {
        void again();
        void goHome();
        void next();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stop;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivStopGoHome.setOnClickListener(this);
        mDataBinding.ivStopContinue.setOnClickListener(this);
        mDataBinding.ivStopAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, and any other view id does nothing.
        switch (v.getId()) {
            case R.id.ivStopAgain:
                dismiss();
                if (listener != null) {
                    listener.again();
                }
                break;
            case R.id.ivStopGoHome:
                dismiss();
                if (listener != null) {
                    listener.goHome();
                }
                break;
            case R.id.ivStopContinue:
                dismiss();
                if (listener != null) {
                    listener.next();
                }
                break;
        }
    }

    public void setListener(StopListener listener) {
        this.listener = listener;
    }

}
