/*
 * Looks up each view of the find-the-difference screen by id under the given root and keeps it in
 * a public final field for screen code. All lookups run once, in the constructor, and findViewById
 * yields null for any id the layout lacks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;
import com.valtaza.finddiff.lib.DiffImgContainer;

/** Binding of activity_find_fault.xml, written by hand in place of the data-binding compiler's output. */
public class ActivityFindFaultBinding extends HandWrittenBinding {
    public final TextView ivFindFaultBack;
    public final TextView tvFindFaultLevel;
    public final TextView ivFindFaultStop;
    public final TextView ivFindFaultJump;
    public final LinearLayout llFindFaultTime;
    public final SeekBar sbFindFaultTime;
    public final TextView tvFindFaultTime;
    public final TextView tvFindFaultCount;
    /**
     * A view type from com.valtaza.finddiff.lib. The layout element with this id must be a
     * DiffImgContainer, or this assignment throws ClassCastException when the binding is built.
     */
    public final DiffImgContainer diffImgContainer;
    public final TextView ivFindFaultPrompt;
    /**
     * Has the same id name as the container in ActivityMoreBinding, but ids are resolved only
     * under this root, so each binding gets its own view.
     */
    public final FrameLayout eventContainer;

    public ActivityFindFaultBinding(View root) {
        super(root);
        ivFindFaultBack = root.findViewById(R.id.ivFindFaultBack);
        tvFindFaultLevel = root.findViewById(R.id.tvFindFaultLevel);
        ivFindFaultStop = root.findViewById(R.id.ivFindFaultStop);
        ivFindFaultJump = root.findViewById(R.id.ivFindFaultJump);
        llFindFaultTime = root.findViewById(R.id.llFindFaultTime);
        sbFindFaultTime = root.findViewById(R.id.sbFindFaultTime);
        tvFindFaultTime = root.findViewById(R.id.tvFindFaultTime);
        tvFindFaultCount = root.findViewById(R.id.tvFindFaultCount);
        diffImgContainer = root.findViewById(R.id.diffImgContainer);
        ivFindFaultPrompt = root.findViewById(R.id.ivFindFaultPrompt);
        eventContainer = root.findViewById(R.id.eventContainer);
    }
}
