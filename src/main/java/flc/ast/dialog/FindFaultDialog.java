/*
 * Lets the player choose between a random game and picking a level, or close without choosing.
 * Choosing random first writes shared static state on FindFaultActivity, level 0 and type 1, and
 * then calls the listener, so the activity starts from that state. Choosing levels only calls the
 * listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.FindFaultActivity;
import flc.ast.databinding.DialogFindFaultBinding;

import stark.common.basic.base.BaseSmartDialog;

import xxk.qisanerer.dongshu.R;

public class FindFaultDialog extends BaseSmartDialog<DialogFindFaultBinding> implements
        View.OnClickListener {

    private FindFaultListener listener;

    public FindFaultDialog(@NonNull Context context) {
        super(context);
    }

    public interface FindFaultListener {
        void random();
        void customs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_find_fault;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivFindFaultClose.setOnClickListener(this);
        mDataBinding.ivFindFaultRandom.setOnClickListener(this);
        mDataBinding.ivFindFaultCustoms.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFindFaultCustoms:
                dismiss();
                if (listener != null) {
                    listener.customs();
                }
                break;
            case R.id.ivFindFaultRandom:
                dismiss();
                if (listener != null) {
                    // These static writes happen only when a listener is set. Without one the tap
                    // just closes the dialog, and FindFaultActivity keeps its previous level and
                    // type.
                    FindFaultActivity.currentLevels = 0;
                    FindFaultActivity.findFaultType = 1;
                    listener.random();
                }
                break;
            case R.id.ivFindFaultClose:
                // Close dismisses without any callback.
                dismiss();
                break;
        }
    }

    public void setListener(FindFaultListener listener) {
        this.listener = listener;
    }

}
