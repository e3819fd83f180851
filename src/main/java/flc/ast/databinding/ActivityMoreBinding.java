/*
 * Looks up the list screen's views by id under the given root, once, and keeps each in a public
 * final field. These are the back and title views, an event container, and a SmartRefreshLayout
 * around the list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of activity_more.xml, written by hand in place of the data-binding compiler's output. */
public class ActivityMoreBinding extends HandWrittenBinding {
    public final TextView ivMoreBack;
    public final TextView tvMoreTitle;
    public final FrameLayout eventContainer;
    /**
     * A view type from the com.scwang library. The layout element must be of this type, or the
     * lookup throws ClassCastException.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvMoreList;

    public ActivityMoreBinding(View root) {
        super(root);
        ivMoreBack = root.findViewById(R.id.ivMoreBack);
        tvMoreTitle = root.findViewById(R.id.tvMoreTitle);
        eventContainer = root.findViewById(R.id.eventContainer);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvMoreList = root.findViewById(R.id.rvMoreList);
    }
}
