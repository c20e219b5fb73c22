/*
 * Checks the order centre and the screens reached from its entries, against a fresh stub server
 * with the order clerk logged in. The first test reads the centre's sub-order list and follows the
 * create entry to the clerk's contracts, then to one contract's approval screen. The second
 * follows the track entry to the tabbed track lists. The third opens the sub-order track page
 * directly and applies the same status filter twice, checking the row count and the filter's
 * caption.
 */
package com.soltebex.order_form2.view.activity;

import static com.soltebex.order_form2.ProductionTestHost.intent;
import static com.soltebex.order_form2.ProductionTestHost.logInAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.order_form2.view.fragment.SubOrderTrackListFilterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

/**
 * Job 48, the order centre (MainOrderActivity): the company's sub-orders with their stages, and
 * its entries; the order clerk's "create" entry lists the clerk's contracts, which open their
 * approval screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainOrderActivityTest {

    /**
     * Restarted for every test, so the filter test starts from the unfiltered seed.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        logInAs("orderclerk", "clerk123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void orderCentreListsSubOrdersAndOpensTheClerksContracts() throws Exception {
        // The longer run gives the centre time to load both its entries and the seeded sub-orders.
        Activity centre = AppHost.run(AppHost.start(intent(MainOrderActivity.class)), 2500);
        List<String> texts = AppHost.texts(centre);
        assertTrue(texts.toString(), texts.contains("Prime genset 400kW"));
        // The create entry is visible for the logged-in order clerk, and the click below depends
        // on it.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ll_order_create).getVisibility());

        centre.findViewById(R.id.ll_order_create).performClick();
        Activity contracts = AppHost.run(centre, 2000);
        assertTrue(contracts instanceof CreateFromListActivity);
        assertTrue(AppHost.texts(contracts).toString(), AppHost.texts(contracts).contains("HT20261201002"));

        // tapRow clicks the list row whose text matches the contract number.
        com.soltebex.order_form2.ProductionTestHost.tapRow(contracts, "HT20261201002");
        Activity contract = AppHost.run(contracts, 2000);
        // The contract list leads to ShowOrderApprovalActivity, the same screen the approval tests
        // use.
        assertTrue(contract instanceof ShowOrderApprovalActivity);
        assertTrue(AppHost.texts(contract).contains("Polar Cold Chain-Engineering-Liu Yang"));
    }

    @Test
    public void trackEntryOpensTheTrackLists() throws Exception {
        Activity centre = AppHost.run(AppHost.start(intent(MainOrderActivity.class)), 1500);
        centre.findViewById(R.id.ll_order_track).performClick();
        Activity track = AppHost.run(centre, 2000);
        assertTrue(track instanceof SubOrderTrackListActivity);
        // Its tabs: sub-order tracking and equipment tracking (contract approval only for the order roles).
        assertTrue(((android.support.design.widget.TabLayout) track.findViewById(R.id.tab_layout)).getTabCount() >= 2);
    }

    @Test
    public void subOrderTrackFilterShowsItsSubOrdersAndNamesItsStatusOnce() throws Exception {
        // The track screen is started directly, not through the centre.
        Activity track = AppHost.run(AppHost.start(intent(SubOrderTrackListActivity.class)), 2500);
        SubOrderTrackListFilterFragment page = null;
        // The filter page is found by type among the attached fragments. If it is absent, page
        // stays null and the next line fails with NullPointerException.
        for (Fragment f : ((FragmentActivity) track).getSupportFragmentManager().getFragments()) {
            if (f instanceof SubOrderTrackListFilterFragment) page = (SubOrderTrackListFilterFragment) f;
        }
        RecyclerView rows = page.getView().findViewById(R.id.rv_sub_order);
        // Before any filter, both seeded sub-orders are listed.
        assertEquals(2, rows.getAdapter().getItemCount());

        // "Pending" asks for status 1, which only sub-order 1 holds; confirmed twice, it is named once.
        for (int i = 0; i < 2; i++) {
            // Each pass reopens the filter, picks pending and confirms, so the second pass repeats
            // an identical choice.
            page.filterView.findViewById(R.id.ll_filter).performClick();
            AppHost.run(track, 300);
            page.getView().findViewById(R.id.rd_status_pending).performClick();
            page.getView().findViewById(R.id.btn_confirm).performClick();
            AppHost.run(track, 1500);
        }
        // Only sub-order 1 is left after the filter.
        assertEquals(1, rows.getAdapter().getItemCount());
        // The expected caption is built from the radio button's own label, so the test does not
        // depend on that wording. A status added once per confirm would show the label twice and
        // fail here.
        String status = ((TextView) page.getView().findViewById(R.id.rd_status_pending)).getText().toString();
        assertEquals("筛选条件：" + status, ((TextView) page.filterView.findViewById(R.id.tv_filter_text)).getText().toString());
    }
}
