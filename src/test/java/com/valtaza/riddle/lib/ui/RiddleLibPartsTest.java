/*
 * Drives two UI pieces of the riddle library under Robolectric: the twister play fragment hosted
 * in a bare FragmentActivity, and the check-point page adapter inside a RecyclerView. Each test
 * reads views by id, clicks through AppTestBase helpers that run pending main-looper work, and
 * checks texts, visibility, toasts and stored play progress. The base class resets cached state
 * before each test.
 */
package com.valtaza.riddle.lib.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.riddle.lib.model.PlayProgressManager;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.ui.adapter.CheckPointPageItemProvider;
import com.valtaza.riddle.lib.ui.bean.CheckPointPageItem;

import flc.ast.AppTestBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xxk.qisanerer.dongshu.R;

public class RiddleLibPartsTest extends AppTestBase {

    /**
     * Casts the view to TextView, so a view of another type throws ClassCastException and a
     * missing id throws NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void twisterFragmentAnswersNextsAndGoesTo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment before it returns, so its views can be read on the next
        // line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TwisterPlayFragment.newInstance("经典")).commitNow();
        View root = host.findViewById(android.R.id.content);
        // The "经典" kind opens at the first of five questions, with the answer INVISIBLE, so it is
        // hidden but still takes up space.
        assertEquals("第1/5题", text(root, R.id.tvIndex));
        assertEquals("什么东西越洗越脏？", text(root, R.id.tvContent));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tvAnswer).getVisibility());
        click(root.findViewById(R.id.btnAnswer));
        assertEquals("水", text(root, R.id.tvAnswer));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvAnswer).getVisibility());
        click(root.findViewById(R.id.btnNext));
        assertEquals("第2/5题", text(root, R.id.tvIndex));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tvAnswer).getVisibility());

        // Empty text, 6 and 0 all fall outside 1..5, and each gives the same toast.
        for (String bad : new String[]{"", "6", "0"}) {
            ((TextView) root.findViewById(R.id.etPos)).setText(bad);
            click(root.findViewById(R.id.btnGo));
            assertEquals("请输入有效的题号", latestToast());
        }
        ((TextView) root.findViewById(R.id.etPos)).setText("5");
        // After a jump to 5, Next only toasts, and the stored progress is 4, one less than the
        // question number shown.
        click(root.findViewById(R.id.btnGo));
        assertEquals("什么书在书店里买不到？", text(root, R.id.tvContent));
        click(root.findViewById(R.id.btnNext));
        assertEquals("已经是最后一题了", latestToast());
        assertEquals(4, PlayProgressManager.instance.getProgress(PlayProgressManager.getKey(RiddleConst.FuncType.TWISTER, "经典"), 0));
    }

    @Test
    public void checkPointPagesLockPastProgressAndPassTaps() {
        // With progress 2, the cells below show that indexes 0 to 2 are open and indexes 3 and 4
        // are locked.
        PlayProgressManager.instance.setProgress(PlayProgressManager.getKey(RiddleConst.FuncType.TWISTER, "经典"), 2);
        List<Object> twisters = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            twisters.add(new Twister("经典", "q" + i, "a" + i));
        }
        StkProviderMultiAdapter<CheckPointPageItem> pages = new StkProviderMultiAdapter<>();
        pages.addItemProvider(new CheckPointPageItemProvider());
        List<Object> tapped = new ArrayList<>();
        pages.setOnItemClickListener((adapter, view, position) -> tapped.add(view.getTag()));
        // Two pages: page 0 holds all five twisters and page 1 only the first.
        pages.setList(Arrays.asList(new CheckPointPageItem(0, twisters), new CheckPointPageItem(1, twisters.subList(0, 1))));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(pages);
        host.setContentView(list);
        idle();
        RecyclerView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvCheckPoint);
        for (int i = 0; i < 5; i++) {
            View cell = first.findViewHolderForAdapterPosition(i).itemView;
            // A locked cell shows the lock and hides the number, but the number text is still set
            // to i + 1.
            boolean locked = i >= 3;
            assertEquals(locked ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.ivLock).getVisibility());
            assertEquals(locked ? View.INVISIBLE : View.VISIBLE, cell.findViewById(R.id.tvName).getVisibility());
            assertEquals(String.valueOf(i + 1), text(cell, R.id.tvName));
        }
        clickItem(first, 1);
        RecyclerView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rvCheckPoint);
        clickItem(second, 0);
        // These are the tags the adapter listener received: tapping cell 1 of page 0 gives 2, and
        // tapping cell 0 of page 1 gives 49.
        assertEquals(Arrays.asList(2, 49), tapped);
    }
}
