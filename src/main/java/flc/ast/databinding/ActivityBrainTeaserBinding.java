/*
 * Looks up each view of the brain-teaser screen by id under the given root, once, in the
 * constructor, and keeps it in a public final field so screen code reads views straight from this
 * object. The root must already hold the inflated layout, and findViewById leaves a field null for
 * any id the layout lacks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of activity_brain_teaser.xml, written by hand in place of the data-binding compiler's output. */
public class ActivityBrainTeaserBinding extends HandWrittenBinding {
    public final TextView ivBrainTeaserBack;
    public final TextView tvBrainTeaserTitle;
    public final TextView ivBrainTeaserSelectLevel;
    /**
     * Position label: BrainTeaserActivityTest reads it as "1/4" on the first of four questions and
     * "4/4" on the last.
     */
    public final TextView tvBrainTeaserIndex;
    public final TextView tvBrainTeaserContent;
    /**
     * Answer text: the tests see it GONE until ivBrainTeaserSeeAnswer is clicked, and GONE again
     * after moving on.
     */
    public final TextView tvBrainTeaserKey;
    public final TextView ivBrainTeaserSeeAnswer;
    public final TextView ivBrainTeaserLast;
    public final TextView ivBrainTeaserNext;
    public final TextView ivBrainTeaserLast2;
    public final TextView ivBrainTeaserNext2;

    public ActivityBrainTeaserBinding(View root) {
        super(root);
        ivBrainTeaserBack = root.findViewById(R.id.ivBrainTeaserBack);
        tvBrainTeaserTitle = root.findViewById(R.id.tvBrainTeaserTitle);
        ivBrainTeaserSelectLevel = root.findViewById(R.id.ivBrainTeaserSelectLevel);
        tvBrainTeaserIndex = root.findViewById(R.id.tvBrainTeaserIndex);
        tvBrainTeaserContent = root.findViewById(R.id.tvBrainTeaserContent);
        tvBrainTeaserKey = root.findViewById(R.id.tvBrainTeaserKey);
        ivBrainTeaserSeeAnswer = root.findViewById(R.id.ivBrainTeaserSeeAnswer);
        ivBrainTeaserLast = root.findViewById(R.id.ivBrainTeaserLast);
        ivBrainTeaserNext = root.findViewById(R.id.ivBrainTeaserNext);
        ivBrainTeaserLast2 = root.findViewById(R.id.ivBrainTeaserLast2);
        ivBrainTeaserNext2 = root.findViewById(R.id.ivBrainTeaserNext2);
    }
}
