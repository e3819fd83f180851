/*
 * Looks up the guessing screen's views by id under the given root, once, and keeps each in a
 * public final field. These are a background layout, a back view, a progress SeekBar with a time
 * label, the content text, and jump and confirm views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of activity_show_guess.xml, written by hand in place of the data-binding compiler's output. */
public class ActivityShowGuessBinding extends HandWrittenBinding {
    public final LinearLayout llShowGuessBg;
    public final TextView ivShowGuessBack;
    /**
     * The SeekBar is paired with tvShowGuessTime. This class sets no range and no listener on it;
     * both are left to the code that uses the binding.
     */
    public final SeekBar sbShowGuessProgress;
    public final TextView tvShowGuessTime;
    public final TextView tvShowGuessContent;
    public final TextView ivShowGuessJump;
    public final TextView ivShowGuessConfirm;

    public ActivityShowGuessBinding(View root) {
        super(root);
        llShowGuessBg = root.findViewById(R.id.llShowGuessBg);
        ivShowGuessBack = root.findViewById(R.id.ivShowGuessBack);
        sbShowGuessProgress = root.findViewById(R.id.sbShowGuessProgress);
        tvShowGuessTime = root.findViewById(R.id.tvShowGuessTime);
        tvShowGuessContent = root.findViewById(R.id.tvShowGuessContent);
        ivShowGuessJump = root.findViewById(R.id.ivShowGuessJump);
        ivShowGuessConfirm = root.findViewById(R.id.ivShowGuessConfirm);
    }
}
