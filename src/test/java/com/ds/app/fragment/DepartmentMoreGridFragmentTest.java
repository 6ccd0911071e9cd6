/*
 * Tests the department grid screen. It shows one section per child column under the column named
 * by the "key" argument, and each section holds a grid of cells. The grid reads the columns kept
 * by the 政声 screen, so each test first opens that screen and waits for its two rows. It then opens
 * the grid in a DzTopBarActivity and lays out the window, so the RecyclerViews create their row
 * views before the test reads them.
 */
package com.ds.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.App;
import com.ds.app.R;
import com.ds.app.TestApp;
import com.ds.app.Wait;
import com.ds.app.act.DzTopBarActivity;
import com.norrenia.core.common.act.WhiteTopBarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepartmentMoreGridFragmentTest {

    /** Opens the 政声 screen first, as the app does, and waits for its rows: the grid reads the columns it keeps. */
    private static void openZhengSheng() {
        TestApp.awaitStart();
        // Under Robolectric, startAct only records the intent; the activity is then built from the
        // recorded intent and set up.
        WhiteTopBarActivity.startAct(App.getInstance(), ZhengShengFragment.class.getName(), "政声", "", null);
        WhiteTopBarActivity zhengSheng = Robolectric.buildActivity(WhiteTopBarActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        RecyclerView rows = zhengSheng.findViewById(R.id.recycler_zhengshen);
        // Two rows show that the column fetch has finished and its columns are stored for the grid
        // to read.
        Wait.until(() -> rows.getAdapter().getItemCount() == 2);
    }

    private static DzTopBarActivity open(String key) {
        // The bundle carries the title "部门", and "key" picks the parent column whose children
        // become the sections.
        Bundle bundle = DzTopBarActivity.getTitleBundle(0, "部门");
        bundle.putString("key", key);
        DzTopBarActivity.start(App.getInstance(), DepartmentMoreGridFragment.class.getName(), new Intent().putExtras(bundle));
        DzTopBarActivity activity = Robolectric.buildActivity(DzTopBarActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        // Without this layout pass the lists have adapters but no child views, and getChildAt
        // would return null.
        Wait.layout(activity.getWindow().getDecorView());
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOneSectionPerChildColumnWithItsCellsAndACellOpensItsList() {
        openZhengSheng();
        DzTopBarActivity activity = open("department");
        DepartmentMoreGridFragment fragment = (DepartmentMoreGridFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.top_bar_container);

        assertEquals("部门", text(activity.getWindow().getDecorView(), R.id.top_bar_title));
        // 乡镇 has no columns under it and gets no section
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
        View party = fragment.recyclerView.getChildAt(0);
        assertEquals("党群部门", text(party, R.id.tv_inner_depart_title));
        RecyclerView cells = party.findViewById(R.id.recycler_inner_depart);
        // The first section's grid has three cells, and its second cell is 宣传部.
        assertEquals(3, cells.getAdapter().getItemCount());
        assertEquals("宣传部", text(cells.getChildAt(1), R.id.tv_depart_detail_title));
        assertEquals("政府部门", text(fragment.recyclerView.getChildAt(1), R.id.tv_inner_depart_title));
        assertEquals(View.GONE, activity.findViewById(R.id.pull_refresh_empty).getVisibility());

        // A cell opens a DzTopBarActivity hosting HeadLinePtrFragment, titled with the cell's name
        // and carrying the cell's column id, 212, as "id".
        cells.getChildAt(1).performClick();
        Intent list = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(DzTopBarActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(HeadLinePtrFragment.class.getName(), list.getStringExtra(WhiteTopBarActivity.KEY_FRAGMENT));
        assertEquals("宣传部", list.getStringExtra(WhiteTopBarActivity.KEY_TITLE));
        assertEquals(212, list.getLongExtra("id", 0));
    }

    @Test
    public void aColumnWithNothingUnderItShowsTheEmptyView() {
        openZhengSheng();
        // dept_direct names a column with no children, so the adapter has no sections and the
        // empty view turns visible instead of staying GONE.
        DzTopBarActivity activity = open("dept_direct");
        DepartmentMoreGridFragment fragment = (DepartmentMoreGridFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.top_bar_container);

        assertEquals(0, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pull_refresh_empty).getVisibility());
    }
}
