/*
 * Tests the turntable screen: a confirm tap plays the spin sound and starts the plate animator, a
 * tap during the spin only shows a toast, and a tap after the 6 s pause spins again.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.media.SoundPool;
import android.view.View;

import flc.ast.AppTestBase;
import flc.ast.HomeActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import xxk.qisanerer.dongshu.R;

public class TurntableActivityTest extends AppTestBase {

    @Test
    public void spinToastWhileSpinningAndSpinAgainAfterSixSeconds() throws Exception {
        // Framework animations here draw their frame times from the real clock, which would push
        // the looper's clock past the 6 s pause; the plate's frames are not needed to see a spin.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = startHome();
        click(home.findViewById(R.id.tvHomeTurntable));
        TurntableActivity activity = nextStarted(home, TurntableActivity.class);
        View confirm = activity.findViewById(R.id.ivTurntableConfirm);
        // The sound pool and the plate animator are private fields, read by reflection.
        Field field = TurntableActivity.class.getDeclaredField("mSoundPoolVoice");
        field.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) field.get(activity));
        field = TurntableActivity.class.getDeclaredField("mAnimator");
        field.setAccessible(true);
        ObjectAnimator plate = (ObjectAnimator) field.get(activity);

        click(confirm);
        assertTrue(pool.wasResourcePlayed(R.raw.zps));
        assertTrue(plate.isStarted());
        // Clears the record so the next check sees only later plays.
        pool.clearPlayed();
        idleFor(3000);
        click(confirm);
        assertEquals("转盘正在转动", latestToast());
        assertEquals(false, pool.wasResourcePlayed(R.raw.zps));

        // 3 s + 3.5 s = 6.5 s, past the 6 s pause.
        idleFor(3500);
        click(confirm);
        assertTrue(pool.wasResourcePlayed(R.raw.zps));
        // Only the mid-spin tap showed a toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
