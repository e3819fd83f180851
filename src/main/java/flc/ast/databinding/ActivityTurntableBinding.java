/*
 * Looks up the turntable screen's views by id under the given root, once, and keeps them in public
 * final fields. These are a back view, two frame containers, the plate image and a confirm view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of activity_turntable.xml, written by hand in place of the data-binding compiler's output. */
public class ActivityTurntableBinding extends HandWrittenBinding {
    public final TextView ivTurntableBack;
    public final FrameLayout event1Container;
    /**
     * The only ImageView in this binding. HomeActivityTest reaches this screen by tapping
     * tvHomeTurntable.
     */
    public final ImageView ivTurntablePlate;
    public final TextView ivTurntableConfirm;
    public final FrameLayout event5Container;

    public ActivityTurntableBinding(View root) {
        super(root);
        ivTurntableBack = root.findViewById(R.id.ivTurntableBack);
        event1Container = root.findViewById(R.id.event1Container);
        ivTurntablePlate = root.findViewById(R.id.ivTurntablePlate);
        ivTurntableConfirm = root.findViewById(R.id.ivTurntableConfirm);
        event5Container = root.findViewById(R.id.event5Container);
    }
}
