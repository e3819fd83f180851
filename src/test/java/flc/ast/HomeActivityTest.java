package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.TurntableActivity;
import flc.ast.dialog.BurnBrainDialog;
import flc.ast.dialog.FindFaultDialog;

import org.junit.Test;

import xxk.qisanerer.dongshu.R;

public class HomeActivityTest extends AppTestBase {

    @Test
    public void eachEntryOpensItsScreen() {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.tvHomeBrainTeaser));
        BurnBrainDialog dialog = (BurnBrainDialog) latestDialog();
        RecyclerView kinds = dialog.findViewById(R.id.rvBurnBrain);
        idle();
        assertEquals(3, kinds.getAdapter().getItemCount());
        click(home.findViewById(R.id.tvHomeFindFault));
        assertTrue(latestDialog() instanceof FindFaultDialog);
        click(home.findViewById(R.id.tvHomeTurntable));
        nextStarted(home, TurntableActivity.class);
    }
}
