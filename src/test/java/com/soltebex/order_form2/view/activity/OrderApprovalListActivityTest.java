/*
 * Checks that the approval list filters contracts by the logged-in reviewer, against a fresh stub
 * server per test. The order clerk first submits contract 2 from its approval screen. Then the
 * reviewer logs in and opens the list. It must hold contract 2's number and not contract 1's.
 * Tapping that row must open the approval screen with its check button visible.
 */
package com.soltebex.order_form2.view.activity;

import static com.soltebex.order_form2.ProductionTestHost.intent;
import static com.soltebex.order_form2.ProductionTestHost.logInAs;
import static com.soltebex.order_form2.ProductionTestHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a8.bone.user.R;
import com.soltebex.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Job 48, order approval list (the order centre's "approve" entry): a reviewer sees the contracts
 * put to them, not the others, and one opens with its check button.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderApprovalListActivityTest {

    /**
     * Nobody is logged in by setup, because this test acts first as the clerk and then as the
     * reviewer.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void reviewerSeesTheContractPutToThem() throws Exception {
        logInAs("orderclerk", "clerk123");
        Intent draft = intent(ShowOrderApprovalActivity.class);
        draft.putExtra("order_id", 2);
        Activity screen = AppHost.run(AppHost.start(draft), 2500);
        // The submit has to land before the reviewer logs in, hence the run after the click.
        screen.findViewById(R.id.btn_submit_approval).performClick();
        AppHost.run(screen, 1500);

        logInAs("orderreviewer", "review123");
        Activity list = AppHost.run(AppHost.start(intent(OrderApprovalListActivity.class)), 2000);
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("HT20261201002"));
        // Contract 1 is in the seed but was never put to this reviewer, so it must not be listed.
        assertFalse(AppHost.texts(list).contains("HT20261101001"));

        tapRow(list, "HT20261201002");
        Activity contract = AppHost.run(list, 2500);
        assertTrue(contract instanceof ShowOrderApprovalActivity);
        // Opened from the list, the contract gives the reviewer its check button.
        assertEquals(View.VISIBLE, contract.findViewById(R.id.btn_check).getVisibility());
    }
}
