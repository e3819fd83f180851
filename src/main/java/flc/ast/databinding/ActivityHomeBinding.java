/*
 * Looks up the home screen's four entry views and its tag list by id under the given root, once,
 * and keeps them in public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_home.xml, written by hand in place of the data-binding compiler's output. */
public class ActivityHomeBinding extends HandWrittenBinding {
    public final TextView tvHomeBrainTeaser;
    public final TextView tvHomeShowGuess;
    public final TextView tvHomeFindFault;
    public final TextView tvHomeTurntable;
    /**
     * Tag list: HomeActivityTest finds four items here, and tapping the fourth starts MoreActivity
     * with moreType 6.
     */
    public final RecyclerView rvHomeClassify;

    public ActivityHomeBinding(View root) {
        super(root);
        tvHomeBrainTeaser = root.findViewById(R.id.tvHomeBrainTeaser);
        tvHomeShowGuess = root.findViewById(R.id.tvHomeShowGuess);
        tvHomeFindFault = root.findViewById(R.id.tvHomeFindFault);
        tvHomeTurntable = root.findViewById(R.id.tvHomeTurntable);
        rvHomeClassify = root.findViewById(R.id.rvHomeClassify);
    }
}
