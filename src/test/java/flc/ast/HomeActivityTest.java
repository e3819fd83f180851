/*
 * Checks that each home entry opens its screen. Two entries open a BurnBrainDialog, told apart by
 * list size (three and four rows); one opens FindFaultDialog; one starts TurntableActivity. The
 * fourth tag of the classify list starts MoreActivity with static type 6 and title "小游戏".
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.TurntableActivity;
import flc.ast.dialog.BurnBrainDialog;
import flc.ast.dialog.FindFaultDialog;

import org.junit.Test;

import xxk.qisanerer.dongshu.R;

public class HomeActivityTest extends AppTestBase {

    /**
     * Row count of the dialog's kind list; this throws if the list has no adapter.
     */
    private static int listed(BurnBrainDialog dialog) {
        return ((RecyclerView) dialog.findViewById(R.id.rvBurnBrain)).getAdapter().getItemCount();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.tvHomeBrainTeaser));
        assertEquals(3, listed((BurnBrainDialog) latestDialog()));
        click(home.findViewById(R.id.tvHomeShowGuess));
        assertEquals(4, listed((BurnBrainDialog) latestDialog()));
        click(home.findViewById(R.id.tvHomeFindFault));
        assertTrue(latestDialog() instanceof FindFaultDialog);
        click(home.findViewById(R.id.tvHomeTurntable));
        nextStarted(home, TurntableActivity.class);

        RecyclerView tags = home.findViewById(R.id.rvHomeClassify);
        assertEquals(4, tags.getAdapter().getItemCount());
        clickItem(tags, 3);
        nextStarted(home, MoreActivity.class);
        assertEquals(6, MoreActivity.moreType);
        assertEquals("小游戏", MoreActivity.moreTitle);
    }
}
