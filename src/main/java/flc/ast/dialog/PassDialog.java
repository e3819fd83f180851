/*
 * Shown after a level is cleared, it offers replay, home and next. Its behavior depends on the
 * static findFaultType in FindFaultActivity. Replay in type 1 first restores the activity's
 * current level from CurrentLevelManager's randomLevel. Home in type 2 advances the level and may
 * unlock the next one. Next calls nextRandom for type 1 or next for type 2. Static state is
 * changed before the listener runs, so the listener sees the updated values, and nothing static
 * changes when no listener is set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.FindFaultActivity;
import flc.ast.databinding.DialogPassBinding;
import flc.ast.manager.CurrentLevelManager;

import stark.common.basic.base.BaseSmartDialog;

import xxk.qisanerer.dongshu.R;

public class PassDialog extends BaseSmartDialog<DialogPassBinding> implements View.OnClickListener {

    private PassListener listener;

    public PassDialog(@NonNull Context context) {
        super(context);
    }

    public interface PassListener {
        void again();
        void goHome();
        void next();
        void nextRandom();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pass;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivPassGoHome.setOnClickListener(this);
        mDataBinding.ivPassNext.setOnClickListener(this);
        mDataBinding.ivPassAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPassAgain:
                dismiss();
                if (listener != null) {
                    if (FindFaultActivity.findFaultType == 1) {
                        // Copies randomLevel back into the shared static level, so again() sees
                        // the level recorded in CurrentLevelManager.
                        FindFaultActivity.currentLevels = CurrentLevelManager.getInstance().randomLevel;
                    }
                    listener.again();
                }
                break;
            case R.id.ivPassGoHome:
                dismiss();
                if (listener != null) {
                    if (FindFaultActivity.findFaultType == 2) {
                        // In type 2, going home first advances the static level. If the new value
                        // passes the stored "key_cur_level", the next level is unlocked. For
                        // example, a stored 3 and a current 3 gives 4, which unlocks; a current 2
                        // gives 3, which does not. With nothing stored the default of -1 means any
                        // level unlocks.
                        FindFaultActivity.currentLevels++;
                        // Reads the SharedPreferences file named diffLevel through SPUtils.
                        int savedLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
                        if (FindFaultActivity.currentLevels > savedLevel) {
                            CurrentLevelManager.getInstance().unlockNextLevel();
                        }
                    }
                    listener.goHome();
                }
                break;
            case R.id.ivPassNext:
                dismiss();
                if (listener != null) {
                    // With a type other than 1 or 2, next only dismisses the dialog and calls
                    // nothing.
                    if (FindFaultActivity.findFaultType == 1) {
                        listener.nextRandom();
                    } else if (FindFaultActivity.findFaultType == 2) {
                        listener.next();
                    }
                }
                break;
        }
    }

    public void setListener(PassListener listener) {
        this.listener = listener;
    }

}
