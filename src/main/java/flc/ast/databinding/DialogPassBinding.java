package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of dialog_pass.xml, written by hand in place of the data-binding compiler's output. */
public class DialogPassBinding extends HandWrittenBinding {
    public final TextView ivPassAgain;
    public final TextView ivPassNext;
    public final TextView ivPassGoHome;

    public DialogPassBinding(View root) {
        super(root);
        ivPassAgain = root.findViewById(R.id.ivPassAgain);
        ivPassNext = root.findViewById(R.id.ivPassNext);
        ivPassGoHome = root.findViewById(R.id.ivPassGoHome);
    }
}
