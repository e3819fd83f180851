/*
 * Tests for the tag list screen, opened from the home classify list or built directly after its
 * static fields are set. StkApi answers from stk_resources.tsv through a main-looper handler, so
 * each load is followed by idling before the list is checked.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.AppTestBase;
import flc.ast.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stark.common.basic.base.BaseWebviewActivity;

import xxk.qisanerer.dongshu.R;

public class MoreActivityTest extends AppTestBase {

    private static MoreActivity openTag(HomeActivity home, int position) {
        clickItem(home.findViewById(R.id.rvHomeClassify), position);
        MoreActivity more = nextStarted(home, MoreActivity.class);
        // Gives the posted answer time to arrive.
        idleFor(3000);
        return more;
    }

    private static int count(MoreActivity more) {
        return ((RecyclerView) more.findViewById(R.id.rvMoreList)).getAdapter().getItemCount();
    }

    private static void loadMore(MoreActivity more) {
        ((SmartRefreshLayout) more.findViewById(R.id.refreshLayout)).autoLoadMore();
        idleFor(3000);
    }

    @Test
    public void tagListPagesAndOpensItems() {
        HomeActivity home = startHome();
        MoreActivity more = openTag(home, 0);
        assertEquals("趣味图集", ((android.widget.TextView) more.findViewById(R.id.tvMoreTitle)).getText().toString());
        // Tag 0 holds 14 resources: a first page of 12, then 2 more, and a third load adds none.
        assertEquals(12, count(more));
        loadMore(more);
        assertEquals(14, count(more));
        loadMore(more);
        assertEquals(14, count(more));

        RecyclerView list = more.findViewById(R.id.rvMoreList);
        clickItem(list, 1);
        Intent web = shadowOf(more).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://resources.example/read/fun_pictures/2", web.getStringExtra("url"));
        assertEquals("趣味图集2", web.getStringExtra("title"));
        // Each row holds its own thumbnail list, and thumbnail 2 of row 0 opens row 0's resource.
        RecyclerView thumbnails = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvMoreChild);
        clickItem(thumbnails, 2);
        assertEquals("https://resources.example/read/fun_pictures/1", shadowOf(more).getNextStartedActivity().getStringExtra("url"));

        // Tags 1 to 3 hold three resources each.
        for (int tag = 1; tag < 4; tag++) {
            more = openTag(home, tag);
            assertEquals(3, count(more));
            clickItem(more.findViewById(R.id.rvMoreList), 2);
            assertEquals(BaseWebviewActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unknownTagToastsTheFailure() {
        MoreActivity.moreType = 4;
        // The last path segment, gone, names no tag in the data, so the failure message is shown
        // as a toast and the list stays empty.
        MoreActivity.moreHashId = "https://resources.example/resource/getTagResourceList/gone";
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        idleFor(3000);
        assertEquals("Unknown tag: gone", latestToast());
        assertEquals(0, count(more));
    }
}
