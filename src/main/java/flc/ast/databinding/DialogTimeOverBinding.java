/*
 * Looks up the time-over dialog's count text and its again and go-home views by id under the given
 * root, once, and keeps each in a public final field with no listeners attached.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of dialog_time_over.xml, written by hand in place of the data-binding compiler's output. */
public class DialogTimeOverBinding extends HandWrittenBinding {
    public final TextView countText;
    public final TextView ivTimeOverAgain;
    public final TextView ivTimeOverGoHome;

    public DialogTimeOverBinding(View root) {
        super(root);
        countText = root.findViewById(R.id.countText);
        ivTimeOverAgain = root.findViewById(R.id.ivTimeOverAgain);
        ivTimeOverGoHome = root.findViewById(R.id.ivTimeOverGoHome);
    }
}
