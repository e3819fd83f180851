/*
 * Robolectric tests for the spot-the-difference game. FindFaultActivity is reached through the
 * home screen's mode dialog or level list, or built directly after its static fields are set. The
 * tests tap real differences through DiffImgContainer and then check sounds, the count and timer
 * labels, the pass, stop and fail dialogs, and the level progress stored under key_cur_level in
 * the diffLevel preferences. The helpers turn image coordinates into screen taps and read the
 * private sound pool by reflection.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffImgContainer;
import com.valtaza.finddiff.lib.DiffRect;
import com.valtaza.finddiff.lib.DiffSoundManager;

import flc.ast.AppTestBase;
import flc.ast.HomeActivity;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;
import flc.ast.manager.CurrentLevelManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import xxk.qisanerer.dongshu.R;

public class FindFaultActivityTest extends AppTestBase {

    /** Taps the point (x, y) of the lower image; the level images are 120 x 80. */
    private static void tap(DiffImgContainer container, float x, float y) {
        float half = container.getHeight() / 2f;
        // Fit scale for the 120 x 80 image in the bottom half: in a 240 x 400 container, half =
        // 200 and scale = min(2, 2.5) = 2.
        float scale = Math.min(container.getWidth() / 120f, half / 80f);
        float left = (container.getWidth() - 120 * scale) / 2;
        // Centred in the bottom half: 200 + (200 - 160) / 2 = 220, so with left = 0 the image
        // point (10, 5) lands at screen (20, 230).
        float top = half + (half - 80 * scale) / 2;
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN is sent, and the assertions after each tap expect the container to
        // act on it alone.
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left + x * scale, top + y * scale, 0));
        idle();
    }

    private static void tapCentre(DiffImgContainer container, DiffRect rect) {
        tap(container, (rect.left + rect.right) / 2f, (rect.top + rect.bottom) / 2f);
    }

    private static boolean played(int resId) throws Exception {
        // The SoundPool is a private field of the DiffSoundManager instance, so reflection reaches
        // it.
        Field field = DiffSoundManager.class.getDeclaredField("mSoundPool");
        field.setAccessible(true);
        // ShadowSoundPool keeps every play, so true means the sound played at some point in the
        // test, not necessarily on the latest tap.
        return shadowOf((SoundPool) field.get(DiffSoundManager.getInstance())).wasResourcePlayed(resId);
    }

    private static String text(FindFaultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void randomPlayHitsMissHintPassAndJump() throws Exception {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.tvHomeFindFault));
        click(latestDialog().findViewById(R.id.ivFindFaultRandom));
        FindFaultActivity activity = nextStarted(home, FindFaultActivity.class);
        DiffImgContainer container = activity.findViewById(R.id.diffImgContainer);
        // Random mode picks its level inside CurrentLevelManager, so randomLevel tells which
        // differences are real.
        DiffImage image = DiffDataProvider.getDiffImages().get(CurrentLevelManager.getInstance().randomLevel);
        assertEquals("还剩3处不同", text(activity, R.id.tvFindFaultCount));

        tap(container, 118, 78);
        assertTrue(played(R.raw.diff_wrong));
        tapCentre(container, image.diffPoints.get(0));
        assertTrue(played(R.raw.diff_right));
        assertEquals("还剩2处不同", text(activity, R.id.tvFindFaultCount));

        click(activity.findViewById(R.id.ivFindFaultPrompt));
        Field prompt = DiffImgContainer.class.getDeclaredField("mPrompt");
        prompt.setAccessible(true);
        // With index 0 already found, the prompt is expected to hold the very DiffRect at index 1.
        assertSame(image.diffPoints.get(1), prompt.get(container));

        tapCentre(container, image.diffPoints.get(1));
        tapCentre(container, image.diffPoints.get(2));
        assertTrue(played(R.raw.diff_success));
        PassDialog pass = (PassDialog) latestDialog();
        click(pass.findViewById(R.id.ivPassNext));
        assertEquals("还剩3处不同", text(activity, R.id.tvFindFaultCount));

        // randomLevel is read again because Next may have picked a new level; after one hit, Jump
        // is expected to bring the count back to three.
        tapCentre(container, DiffDataProvider.getDiffImages().get(CurrentLevelManager.getInstance().randomLevel).diffPoints.get(0));
        click(activity.findViewById(R.id.ivFindFaultJump));
        assertEquals("还剩3处不同", text(activity, R.id.tvFindFaultCount));
    }

    @Test
    public void levelsLockedToastPassAndHomeUnlocks() {
        // Progress 1 lets items 0 and 1 open (both do below), while item 3 stays locked and starts
        // nothing.
        SPUtils.getInstance("diffLevel").put("key_cur_level", 1);
        HomeActivity home = startHome();
        click(home.findViewById(R.id.tvHomeFindFault));
        click(latestDialog().findViewById(R.id.ivFindFaultCustoms));
        SelectLevelActivity select = nextStarted(home, SelectLevelActivity.class);
        clickItem(select.findViewById(R.id.rvSelectLevelList), 3);
        assertEquals("该关卡还未解锁", latestToast());
        assertNull(shadowOf(select).getNextStartedActivity());

        clickItem(select.findViewById(R.id.rvSelectLevelList), 0);
        FindFaultActivity first = nextStarted(select, FindFaultActivity.class);
        for (DiffRect rect : DiffDataProvider.getDiffImages().get(0).diffPoints) {
            tapCentre(first.findViewById(R.id.diffImgContainer), rect);
        }
        click(latestDialog().findViewById(R.id.ivPassGoHome));
        // Replaying index 0, which is below the stored mark, leaves progress at 1.
        assertEquals(1, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));

        clickItem(select.findViewById(R.id.rvSelectLevelList), 1);
        FindFaultActivity activity = nextStarted(select, FindFaultActivity.class);
        assertEquals("01:30", text(activity, R.id.tvFindFaultTime));
        assertEquals("第2关", text(activity, R.id.tvFindFaultLevel));
        DiffImgContainer container = activity.findViewById(R.id.diffImgContainer);
        for (DiffRect rect : DiffDataProvider.getDiffImages().get(1).diffPoints) {
            tapCentre(container, rect);
        }
        click(latestDialog().findViewById(R.id.ivPassGoHome));
        assertTrue(activity.isFinishing());
        // Passing index 1, the highest open level, raises progress to 2.
        assertEquals(2, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));
    }

    @Test
    public void stopContinueTimeOutFailAndAgain() {
        FindFaultActivity.findFaultType = 2;
        FindFaultActivity.currentLevels = 0;
        ActivityController<FindFaultActivity> controller = Robolectric.buildActivity(FindFaultActivity.class).setup();
        FindFaultActivity activity = controller.get();
        // 10.5 s into the 90 s level only ten whole seconds count, giving 01:20.
        idleFor(10500);
        assertEquals("01:20", text(activity, R.id.tvFindFaultTime));
        click(activity.findViewById(R.id.ivFindFaultStop));
        StopDialog stop = (StopDialog) latestDialog();
        // A lifecycle cycle while the stop dialog is up must not restart the clock, which still
        // reads 01:20 5 s later.
        controller.pause().stop().restart().resume();
        idleFor(5000);
        assertEquals("01:20", text(activity, R.id.tvFindFaultTime));
        click(stop.findViewById(R.id.ivStopContinue));
        // 85 s exceeds the 80 s left, so time runs out and the fail dialog shows.
        idleFor(85000);
        FailDialog fail = (FailDialog) latestDialog();
        assertTrue(fail.isShowing());
        click(fail.findViewById(R.id.ivFailAgain));
        assertEquals("01:30", text(activity, R.id.tvFindFaultTime));
        // Again restarts the level in place: the clock resets and the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void nextLevelsPlayOnToTheEndThenRestartFromTheFirst() {
        SPUtils.getInstance("diffLevel").put("key_cur_level", 3);
        FindFaultActivity.findFaultType = 2;
        // Stored progress 3 and currentLevels 2 start play at index 2.
        FindFaultActivity.currentLevels = 2;
        ActivityController<FindFaultActivity> controller = Robolectric.buildActivity(FindFaultActivity.class).setup();
        FindFaultActivity activity = controller.get();
        DiffImgContainer container = activity.findViewById(R.id.diffImgContainer);
        // Expected label and stored progress after each Next, indexed by level - 2; after index 4,
        // the last, play wraps to the first level and progress reads 0.
        String[] labels = {"第4关", "第5关", "第1关"};
        int[] progress = {3, 4, 0};
        for (int level = 2; level <= 4; level++) {
            for (DiffRect rect : DiffDataProvider.getDiffImages().get(level).diffPoints) {
                tapCentre(container, rect);
            }
            PassDialog pass = (PassDialog) latestDialog();
            controller.pause().stop().restart().resume();
            idleFor(95000);
            // 95 s is longer than the 90 s level, yet after a pass and a lifecycle cycle no fail
            // dialog replaces the pass dialog.
            assertSame(pass, latestDialog());
            click(pass.findViewById(R.id.ivPassNext));
            assertEquals(labels[level - 2], text(activity, R.id.tvFindFaultLevel));
            assertEquals(progress[level - 2], SPUtils.getInstance("diffLevel").getInt("key_cur_level"));
        }
        tapCentre(container, DiffDataProvider.getDiffImages().get(0).diffPoints.get(0));
        assertEquals("还剩2处不同", text(activity, R.id.tvFindFaultCount));
        idleFor(10500);
        click(activity.findViewById(R.id.ivFindFaultStop));
        click(latestDialog().findViewById(R.id.ivStopAgain));
        assertEquals("01:30", text(activity, R.id.tvFindFaultTime));
        assertEquals("还剩3处不同", text(activity, R.id.tvFindFaultCount));
    }

    @Test
    public void levelManagerOpensNextUnlocksAndRunsOffTheEnd() {
        SPUtils.getInstance("diffLevel").put("key_cur_level", 3);
        CurrentLevelManager manager = CurrentLevelManager.getInstance();
        // With progress 3, nextDiffImage returns image 4 and stores 4.
        assertSame(DiffDataProvider.getDiffImages().get(4), manager.nextDiffImage());
        assertEquals(4, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));
        // Index 4 is the last level: unlocking past it keeps currentLevel at 4, and nextDiffImage
        // then gives null and leaves progress alone.
        manager.unlockNextLevel();
        assertEquals(4, manager.currentLevel);
        assertNull(manager.nextDiffImage());
        assertEquals(4, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));
        assertNull(manager.getDiffImage(-1));
    }

    @Test
    public void containerHitTestMarksEachDifferenceOnce() {
        DiffImgContainer container = new DiffImgContainer(RuntimeEnvironment.getApplication(), null);
        // At 240 x 400 the taps use scale 2, and the lower image starts at y = 220.
        container.layout(0, 0, 240, 400);
        List<String> heard = new ArrayList<>();
        container.setListener(new DiffImgContainer.IListener() {
            @Override
            public void onFindOneDiff(DiffRect rect, boolean isAll) {
                heard.add(rect.left + (isAll ? " all" : ""));
            }

            @Override
            public void onTouchSame() {
                heard.add("miss");
            }
        });
        DiffImage image = DiffDataProvider.getDiffImages().get(0);
        container.setDiffImage(image);
        tapCentre(container, image.diffPoints.get(0));
        // A second tap on a difference already found counts as a miss.
        tapCentre(container, image.diffPoints.get(0));
        // One pixel right of the right edge misses, while the top-left corner below hits, so the
        // left and top edges lie inside.
        tap(container, image.diffPoints.get(1).right + 1, image.diffPoints.get(1).top);
        tap(container, image.diffPoints.get(1).left, image.diffPoints.get(1).top);
        // Image y = -15 maps to screen y 190, above the lower image; the expected log has no entry
        // for it, so the tap is ignored.
        tap(container, 0, -15);
        tapCentre(container, image.diffPoints.get(2));
        assertEquals(List.of("10", "miss", "miss", "70", "40 all"), heard);
    }
}
