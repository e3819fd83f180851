package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of dialog_stop.xml, written by hand in place of the data-binding compiler's output. */
public class DialogStopBinding extends HandWrittenBinding {
    public final TextView ivStopContinue;
    public final TextView ivStopAgain;
    public final TextView ivStopGoHome;

    public DialogStopBinding(View root) {
        super(root);
        ivStopContinue = root.findViewById(R.id.ivStopContinue);
        ivStopAgain = root.findViewById(R.id.ivStopAgain);
        ivStopGoHome = root.findViewById(R.id.ivStopGoHome);
    }
}
