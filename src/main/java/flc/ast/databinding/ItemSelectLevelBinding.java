package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of item_select_level.xml, written by hand in place of the data-binding compiler's output. */
public class ItemSelectLevelBinding extends HandWrittenBinding {
    public final ImageView ivBg;
    public final TextView tvPass;

    public ItemSelectLevelBinding(View root) {
        super(root);
        ivBg = root.findViewById(R.id.ivBg);
        tvPass = root.findViewById(R.id.tvPass);
    }
}
