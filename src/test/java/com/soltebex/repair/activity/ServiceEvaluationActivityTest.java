/*
 * Logs in as the owner before each test, then opens order 1 and the evaluation screen for repair
 * sheet 101 through ServiceAreaHost. A full evaluation closes its screen, sets the order in
 * ServiceOrderStore to status 4 with sub-status 1, and shows again when the order is reopened.
 * Submitting without stars keeps the screen open with a toast, and the order stays at status 3.
 * The order screen's phone control starts a dial intent.
 */
package com.soltebex.repair.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 35: the owner opens a finished order of his, evaluates it, and finds the evaluation when he opens it again. */
@RunWith(RobolectricTestRunner.class)
public class ServiceEvaluationActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("owner", "owner123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** As a row of the genset's order list opens it: order 1, reported by the engineer (seeded). */
    private Activity order() throws Exception {
        // The order screen needs the "order_id" extra and reads order 1 from the server.
        return AppHost.run(ServiceAreaHost.start(RepairOrderActivity.class, new Intent().putExtra("order_id", 1)), 3000);
    }

    /** The evaluation screen, as the order screen opens it for the order's last service. */
    private Activity evaluation() throws Exception {
        // Started directly with the sheet id, so the test does not tap through the order screen.
        return AppHost.run(ServiceAreaHost.start(ServiceEvaluationActivity.class, new Intent().putExtra("mRepairSheetId", 101)), 1000);
    }

    @Test
    public void evaluationIsKeptAndShowsWhenTheOrderIsOpenedAgain() throws Exception {
        // The order is opened first, as in the app, before its evaluation screen starts.
        order();
        Activity evaluate = evaluation();
        ((RatingBar) evaluate.findViewById(R.id.rb_attitude)).setRating(5);
        ((RatingBar) evaluate.findViewById(R.id.rb_prescription)).setRating(4);
        ((RatingBar) evaluate.findViewById(R.id.rb_service)).setRating(5);
        ((TextView) evaluate.findViewById(R.id.et_evaluate)).setText("Fixed on the first visit");
        evaluate.findViewById(R.id.tv_commit).performClick();
        // Running the looper lets the submit and its reply finish before the screen and the store
        // are checked.
        AppHost.run(evaluate, 2000);

        assertTrue(evaluate.isFinishing());
        JsonObject order = ServiceOrderStore.order(server, 1);
        // Status 4 with sub-status 1 follows an accepted evaluation; the refused case below leaves
        // status 3.
        assertEquals(4, order.get("Status").getAsInt());
        assertEquals(1, order.get("SubStatus").getAsInt());

        // A second order() reads the stored evaluation back: the text and the 5-star attitude
        // rating appear on the order screen.
        Activity again = order();
        assertEquals("Fixed on the first visit", ((TextView) again.findViewById(R.id.et_evaluate)).getText().toString());
        assertEquals(5f, ((RatingBar) again.findViewById(R.id.rb_attitude)).getRating(), 0.01);
    }

    @Test
    public void orderDialsItsEngineer() throws Exception {
        Activity order = order();
        order.findViewById(R.id.iv_phone).performClick();

        // The dial intent is taken from the activity's shadow, so no dialer runs; the number is
        // the engineer's.
        Intent dial = shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());
    }

    @Test
    public void evaluationWithoutStarsIsRefused() throws Exception {
        Activity evaluate = evaluation();
        evaluate.findViewById(R.id.tv_commit).performClick();
        AppHost.run(evaluate, 1500);

        assertFalse(evaluate.isFinishing());
        // The toast is the screen's own prompt, and the order's status in the store is still 3.
        assertEquals("请先评分", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ServiceOrderStore.status(server, 1));
    }
}
