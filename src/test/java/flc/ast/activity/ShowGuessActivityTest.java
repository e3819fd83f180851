/*
 * Tests for the act-and-guess game. A category from the home dialog and a time from SetTimeDialog
 * start ShowGuessActivity. Its word, countdown, progress bar and TimeOverDialog are then checked
 * through rounds of jump and confirm presses.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.SeekBar;
import android.widget.TextView;

import flc.ast.AppTestBase;
import flc.ast.HomeActivity;
import flc.ast.dialog.SetTimeDialog;
import flc.ast.dialog.TimeOverDialog;

import org.junit.Test;

import xxk.qisanerer.dongshu.R;

public class ShowGuessActivityTest extends AppTestBase {

    private static String text(Dialog dialog, ShowGuessActivity activity, int id) {
        // Reads from the dialog when one is given, otherwise from the activity.
        return ((TextView) (dialog != null ? dialog.findViewById(id) : activity.findViewById(id))).getText().toString();
    }

    private static void press(ShowGuessActivity activity, int id) {
        click(activity.findViewById(id));
        // Each press advances the clock by 300 ms, which counts toward the countdown.
        idleFor(300);
    }

    @Test
    public void categoryTimeRoundsTimeOverAndAgain() {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.tvHomeShowGuess));
        Dialog categories = latestDialog();
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) categories.findViewById(R.id.rvBurnBrain)).getAdapter().getItemCount());
        clickItem(categories.findViewById(R.id.rvBurnBrain), 2);

        SetTimeDialog setTime = (SetTimeDialog) latestDialog();
        click(setTime.findViewById(R.id.ivSetTimeConfirm));
        // Confirming before a time is picked shows a toast and keeps the dialog open.
        assertEquals("请先选择时间", latestToast());
        assertTrue(setTime.isShowing());
        // Time item 0 gives a 60 s round.
        clickItem(setTime.findViewById(R.id.timeList), 0);
        click(setTime.findViewById(R.id.ivSetTimeConfirm));

        ShowGuessActivity activity = nextStarted(home, ShowGuessActivity.class);
        assertEquals("画蛇添足", text(null, activity, R.id.tvShowGuessContent));
        assertEquals("01:00", text(null, activity, R.id.tvShowGuessTime));
        press(activity, R.id.ivShowGuessJump);
        assertEquals("守株待兔", text(null, activity, R.id.tvShowGuessContent));
        for (int i = 0; i < 5; i++) {
            press(activity, R.id.ivShowGuessConfirm);
        }
        // The skipped word comes back as the next round.
        assertEquals("画蛇添足", text(null, activity, R.id.tvShowGuessContent));
        idleFor(5000);
        // Six presses added 1.8 s, plus 5 s, so 6.8 s have passed and six whole seconds are gone:
        // 01:00 becomes 00:54.
        assertEquals("00:54", text(null, activity, R.id.tvShowGuessTime));
        // The bar counts all six presses, the jump included.
        assertEquals(6, ((SeekBar) activity.findViewById(R.id.sbShowGuessProgress)).getProgress());

        idleFor(54000);
        TimeOverDialog timeOver = (TimeOverDialog) latestDialog();
        // The skipped word is not counted, so five are correct.
        assertEquals("猜对了5个", text(timeOver, null, R.id.countText));
        click(timeOver.findViewById(R.id.ivTimeOverAgain));
        assertEquals("画蛇添足", text(null, activity, R.id.tvShowGuessContent));
        assertEquals("01:00", text(null, activity, R.id.tvShowGuessTime));

        // The category holds six words, the five confirmed and the skipped one, so six confirms
        // use them all and close the screen.
        for (int i = 0; i < 6; i++) {
            press(activity, R.id.ivShowGuessConfirm);
        }
        assertEquals("全部猜完了", latestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timeOverHomeClosesTheScreen() {
        ShowGuessActivity.showGuessKey = "K\u6b4c\u4e4b\u738b";
        // A 120 s round; the 125 s of idling below runs it out.
        ShowGuessActivity.showGuessDuration = 120;
        ShowGuessActivity activity = org.robolectric.Robolectric.buildActivity(ShowGuessActivity.class).setup().get();
        assertEquals("茉莉花", text(null, activity, R.id.tvShowGuessContent));
        idleFor(125000);
        click(latestDialog().findViewById(R.id.ivTimeOverGoHome));
        assertTrue(activity.isFinishing());
    }
}
