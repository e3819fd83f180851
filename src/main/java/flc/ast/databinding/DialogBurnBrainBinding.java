/*
 * Looks up the category dialog's back view, title and list by id under the given root, once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of dialog_burn_brain.xml, written by hand in place of the data-binding compiler's output. */
public class DialogBurnBrainBinding extends HandWrittenBinding {
    public final TextView ivBurnBrainBack;
    public final TextView tvBurnBrainTitle;
    /**
     * List of kinds: HomeActivityTest counts three rows when the dialog comes from the
     * brain-teaser entry and four when it comes from the show-guess entry.
     */
    public final RecyclerView rvBurnBrain;

    public DialogBurnBrainBinding(View root) {
        super(root);
        ivBurnBrainBack = root.findViewById(R.id.ivBurnBrainBack);
        tvBurnBrainTitle = root.findViewById(R.id.tvBurnBrainTitle);
        rvBurnBrain = root.findViewById(R.id.rvBurnBrain);
    }
}
