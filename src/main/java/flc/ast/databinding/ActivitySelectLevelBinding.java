/*
 * Looks up the level-selection screen's views by id under the given root, once, and keeps each in
 * a public final field. These are a back view, a level list with previous and next views, and two
 * frame containers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_select_level.xml, written by hand in place of the data-binding compiler's output. */
public class ActivitySelectLevelBinding extends HandWrittenBinding {
    public final TextView ivSelectLevelBack;
    public final FrameLayout event1Container;
    public final RecyclerView rvSelectLevelList;
    /**
     * The binding only holds these views and sets no listeners on them, so the code that uses it
     * must wire both paging views.
     */
    public final TextView ivSelectLevelLast;
    public final TextView ivSelectLevelNext;
    public final FrameLayout event5Container;

    public ActivitySelectLevelBinding(View root) {
        super(root);
        ivSelectLevelBack = root.findViewById(R.id.ivSelectLevelBack);
        event1Container = root.findViewById(R.id.event1Container);
        rvSelectLevelList = root.findViewById(R.id.rvSelectLevelList);
        ivSelectLevelLast = root.findViewById(R.id.ivSelectLevelLast);
        ivSelectLevelNext = root.findViewById(R.id.ivSelectLevelNext);
        event5Container = root.findViewById(R.id.event5Container);
    }
}
