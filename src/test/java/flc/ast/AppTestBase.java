/*
 * Base class for the app's Robolectric tests. Before each test it points Utils at the test
 * application and, by reflection, empties the SPUtils instance cache and nulls three cached
 * singletons, so each test builds them fresh. After each test it tears down Glide and closes the
 * twister database helper. Its static helpers start activities, run queued main-looper work, click
 * views and list rows, and read back the newest dialog and toast.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Resets the app's cached state before each test, and drives screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetAppState() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        ((Map<?, ?>) staticField(SPUtils.class, "SP_UTILS_MAP").get(null)).clear();
        // Once these fields are null, the next instance request builds a new object. If a field
        // name no longer matches its class, getDeclaredField throws NoSuchFieldException and the
        // test fails before it runs.
        staticField(flc.ast.manager.CurrentLevelManager.class, "sInstance").set(null, null);
        staticField(RiddleDaoHelperManager.class, "sTwisterDbHelper").set(null, null);
        staticField(com.valtaza.finddiff.lib.DiffSoundManager.class, "sInstance").set(null, null);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
        RiddleDaoHelperManager.getTwisterDbHelper().close();
    }

    private static Field staticField(Class<?> cls, String name) throws NoSuchFieldException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    protected static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Builds the activity that from started last, after checking that it is of class cls. */
    protected static <T extends Activity> T nextStarted(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A wrong class fails this assertion before anything is built. The same intent is then
        // passed on, so the new activity sees the extras the caller set.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * performClick runs listeners at once; idle then runs whatever they posted to the main looper,
     * such as showing a dialog.
     */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * The first idle lets the list lay out and bind its rows. findViewHolderForAdapterPosition
     * returns null for an unbound row, and the next line would then throw.
     */
    protected static void clickItem(RecyclerView list, int position) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    protected static Dialog latestDialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the latest toast: ToastUtils shows it in a custom view. */
    protected static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
