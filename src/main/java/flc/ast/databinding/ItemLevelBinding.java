package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of item_level.xml, written by hand in place of the data-binding compiler's output. */
public class ItemLevelBinding extends HandWrittenBinding {
    public final View background;
    public final TextView passLabel;

    public ItemLevelBinding(View root) {
        super(root);
        background = root.findViewById(R.id.background);
        passLabel = root.findViewById(R.id.passLabel);
    }
}
