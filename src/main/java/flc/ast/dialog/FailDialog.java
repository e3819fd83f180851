/*
 * Offers two exits after a failed round, going home or trying again, and forwards the choice to an
 * optional listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogFailBinding;

import stark.common.basic.base.BaseSmartDialog;

import xxk.qisanerer.dongshu.R;

public class FailDialog extends BaseSmartDialog<DialogFailBinding> implements
        View.OnClickListener {

    private FailListener listener;

    public FailDialog(@NonNull Context context) {
        super(context);
    }

    public interface FailListener {
        void goHome();
        void again();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fail;
    }

    @Override
    public void initView(View view) {
        // Both buttons route to onClick, which tells them apart by view id.
        mDataBinding.ivFailGoHome.setOnClickListener(this);
        mDataBinding.ivFailAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each button closes the dialog before notifying the listener. With no listener set a tap
        // only dismisses it, and clicks from other views are ignored.
        switch (v.getId()) {
            case R.id.ivFailGoHome:
                dismiss();
                if (listener != null) {
                    listener.goHome();
                }
                break;
            case R.id.ivFailAgain:
                dismiss();
                if (listener != null) {
                    listener.again();
                }
                break;
        }
    }

    public void setListener(FailListener listener) {
        this.listener = listener;
    }

}
