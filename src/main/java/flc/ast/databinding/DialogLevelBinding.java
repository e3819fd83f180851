/*
 * Looks up the level dialog's list and its previous and next views by id under the given root,
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of dialog_level.xml, written by hand in place of the data-binding compiler's output. */
public class DialogLevelBinding extends HandWrittenBinding {
    /**
     * In BrainTeaserActivityTest this list holds four levels for the chosen kind, and tapping one
     * jumps to that question.
     */
    public final RecyclerView levelList;
    public final TextView ivLevelLast;
    public final TextView ivLevelNext;

    public DialogLevelBinding(View root) {
        super(root);
        levelList = root.findViewById(R.id.levelList);
        ivLevelLast = root.findViewById(R.id.ivLevelLast);
        ivLevelNext = root.findViewById(R.id.ivLevelNext);
    }
}
