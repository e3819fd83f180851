package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of dialog_fail.xml, written by hand in place of the data-binding compiler's output. */
public class DialogFailBinding extends HandWrittenBinding {
    public final TextView ivFailAgain;
    public final TextView ivFailGoHome;

    public DialogFailBinding(View root) {
        super(root);
        ivFailAgain = root.findViewById(R.id.ivFailAgain);
        ivFailGoHome = root.findViewById(R.id.ivFailGoHome);
    }
}
