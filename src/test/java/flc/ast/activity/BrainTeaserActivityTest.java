/*
 * Tests the brain-teaser flow from the home screen, plus the twister database helper and progress
 * store behind it. The first test taps a kind, pages forward, uses the level dialog and goes back,
 * then checks that a fresh activity reopens at the last question shown. The other two tests call
 * the helper's callback API directly and check that progress is kept per function type and kind.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.riddle.lib.model.PlayProgressManager;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;
import com.valtaza.riddle.lib.model.db.TwisterDbHelper;

import flc.ast.AppTestBase;
import flc.ast.HomeActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import xxk.qisanerer.dongshu.R;

public class BrainTeaserActivityTest extends AppTestBase {

    private static String text(BrainTeaserActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void kindToTwisterAnswerNextLevelAndResume() {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.tvHomeBrainTeaser));
        // Row 1 is the second kind, "搞笑", which has four questions, hence the "1/4" label below.
        clickItem(latestDialog().findViewById(R.id.rvBurnBrain), 1);
        BrainTeaserActivity activity = nextStarted(home, BrainTeaserActivity.class);
        assertEquals("脑筋急转弯·搞笑", text(activity, R.id.tvBrainTeaserTitle));
        assertEquals("1/4", text(activity, R.id.tvBrainTeaserIndex));
        assertEquals("什么路最窄？", text(activity, R.id.tvBrainTeaserContent));
        // On the first question the answer is GONE, and ivBrainTeaserNext2 is the visible forward
        // view.
        assertEquals(View.GONE, activity.findViewById(R.id.tvBrainTeaserKey).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivBrainTeaserNext2).getVisibility());

        click(activity.findViewById(R.id.ivBrainTeaserSeeAnswer));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvBrainTeaserKey).getVisibility());
        assertEquals("冤家路窄", text(activity, R.id.tvBrainTeaserKey));

        click(activity.findViewById(R.id.ivBrainTeaserNext2));
        assertEquals("2/4", text(activity, R.id.tvBrainTeaserIndex));
        assertEquals(View.GONE, activity.findViewById(R.id.tvBrainTeaserKey).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivBrainTeaserLast).getVisibility());

        click(activity.findViewById(R.id.ivBrainTeaserSelectLevel));
        RecyclerView levels = latestDialog().findViewById(R.id.levelList);
        assertEquals(4, levels.getAdapter().getItemCount());
        // Row index 3 gives the label "4/4", so level rows are zero-based question positions.
        clickItem(levels, 3);
        assertEquals("4/4", text(activity, R.id.tvBrainTeaserIndex));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivBrainTeaserLast2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivBrainTeaserNext).getVisibility());

        // performClick runs the listener even on a GONE view, which lets this line reach the
        // end-of-list toast.
        click(activity.findViewById(R.id.ivBrainTeaserNext));
        assertEquals("已经是最后一题了", latestToast());
        click(activity.findViewById(R.id.ivBrainTeaserLast2));
        assertEquals("3/4", text(activity, R.id.tvBrainTeaserIndex));

        // A new activity built with no intent extras shows "3/4", the last question viewed, so the
        // kind and position come from stored state.
        BrainTeaserActivity again = Robolectric.buildActivity(BrainTeaserActivity.class).setup().get();
        assertEquals("3/4", text(again, R.id.tvBrainTeaserIndex));
    }

    @Test
    public void twisterHelperCountsLooksUpAndListsKinds() {
        TwisterDbHelper helper = RiddleDaoHelperManager.getTwisterDbHelper();
        // One-element arrays let the lambdas store the callback values. The asserts right after
        // rely on each callback having run before the call returns.
        Integer[] count = new Integer[1];
        helper.getCount("经典", data -> count[0] = data);
        assertEquals(Integer.valueOf(5), count[0]);
        helper.getCount("none", data -> count[0] = data);
        assertEquals(Integer.valueOf(0), count[0]);

        Twister[] twister = new Twister[1];
        // Position 3 is the last question of "动物"; positions 4 and -1 both give null rather than
        // throwing.
        helper.get("动物", 3, data -> twister[0] = data);
        assertEquals("河马", twister[0].getTwisterKey());
        assertEquals("动物", twister[0].getTwisterKind());
        helper.get("动物", 4, data -> twister[0] = data);
        assertNull(twister[0]);
        helper.get("动物", -1, data -> twister[0] = data);
        assertNull(twister[0]);

        // A one-slot list filled by the callback. The kinds arrive in the order 经典, 搞笑, 动物.
        List<List<String>> kinds = Arrays.asList(new List[1]);
        helper.getKinds(data -> kinds.set(0, data));
        assertEquals(Arrays.asList("经典", "搞笑", "动物"), kinds.get(0));
    }

    @Test
    public void progressIsKeptPerTypeAndKind() {
        PlayProgressManager.instance.setProgress(PlayProgressManager.getKey(RiddleConst.FuncType.TWISTER, "经典"), 4);
        assertEquals(4, PlayProgressManager.instance.getProgress(PlayProgressManager.getKey(RiddleConst.FuncType.TWISTER, "经典"), 0));
        // The unlock position is stored progress plus one (4 gives 5), and a type or kind with
        // nothing stored gives 1.
        assertEquals(5, PlayProgressManager.getUnlockPos(RiddleConst.FuncType.TWISTER, "经典"));
        assertEquals(1, PlayProgressManager.getUnlockPos(RiddleConst.FuncType.RIDDLE, "经典"));
        assertEquals(1, PlayProgressManager.getUnlockPos(RiddleConst.FuncType.TWISTER, "搞笑"));
    }
}
