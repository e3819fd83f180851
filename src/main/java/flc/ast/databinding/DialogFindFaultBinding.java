/*
 * Looks up the three views of the find-the-difference choice dialog by id under the given root,
 * once, and keeps them in public final fields. It sets no listeners, so every click is wired by
 * the code that uses it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of dialog_find_fault.xml, written by hand in place of the data-binding compiler's output. */
public class DialogFindFaultBinding extends HandWrittenBinding {
    public final TextView ivFindFaultRandom;
    public final TextView ivFindFaultCustoms;
    public final TextView ivFindFaultClose;

    public DialogFindFaultBinding(View root) {
        super(root);
        ivFindFaultRandom = root.findViewById(R.id.ivFindFaultRandom);
        ivFindFaultCustoms = root.findViewById(R.id.ivFindFaultCustoms);
        ivFindFaultClose = root.findViewById(R.id.ivFindFaultClose);
    }
}
