/*
 * Looks up the time-choice dialog's list and its close and confirm views by id under the given
 * root, once, and keeps each in a public final field. It sets no adapter or listener itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of dialog_set_time.xml, written by hand in place of the data-binding compiler's output. */
public class DialogSetTimeBinding extends HandWrittenBinding {
    public final RecyclerView timeList;
    public final TextView ivSetTimeClose;
    public final TextView ivSetTimeConfirm;

    public DialogSetTimeBinding(View root) {
        super(root);
        timeList = root.findViewById(R.id.timeList);
        ivSetTimeClose = root.findViewById(R.id.ivSetTimeClose);
        ivSetTimeConfirm = root.findViewById(R.id.ivSetTimeConfirm);
    }
}
