package com.soltebex.order_form2.view.activity;

import static com.soltebex.order_form2.ProductionTestHost.intent;
import static com.soltebex.order_form2.ProductionTestHost.logInAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.a8.bone.user.R;
import com.soltebex.AppHost;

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
        Activity centre = AppHost.run(AppHost.start(intent(MainOrderActivity.class)), 2500);
        List<String> texts = AppHost.texts(centre);
        assertTrue(texts.toString(), texts.contains("Prime genset 400kW"));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ll_order_create).getVisibility());

        centre.findViewById(R.id.ll_order_create).performClick();
        Activity contracts = AppHost.run(centre, 2000);
        assertTrue(contracts instanceof CreateFromListActivity);
        assertTrue(AppHost.texts(contracts).toString(), AppHost.texts(contracts).contains("HT20261201002"));

        com.soltebex.order_form2.ProductionTestHost.tapRow(contracts, "HT20261201002");
        Activity contract = AppHost.run(contracts, 2000);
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
}
