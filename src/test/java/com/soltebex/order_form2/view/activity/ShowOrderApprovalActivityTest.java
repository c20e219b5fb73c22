/*
 * Follows contract approval on ShowOrderApprovalActivity against a fresh stub server per test.
 * Logins switch between clerk, reviewer and approver inside each test. Contract state is read
 * through status, which the tests expect to be 1 once submitted, 2 once checked, 3 once approved
 * and 4 once the check is refused. contract() reopens the screen after each login, so every role
 * sees its own buttons. The last test drives the activity lifecycle by hand. It checks that a
 * warranty event posted while the screen is stopped shows once the screen resumes.
 */
package com.soltebex.order_form2.view.activity;

import static com.soltebex.order_form2.ProductionTestHost.answerApproval;
import static com.soltebex.order_form2.ProductionTestHost.intent;
import static com.soltebex.order_form2.ProductionTestHost.logInAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.order_form2.bean.event.WarrantyEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ProductionOrderStore;
import server.StubServer;

/**
 * Job 48, main order: a contract goes through approval on ShowOrderApprovalActivity (the screen the
 * contract lists open with "order_id"). Seed: contract 2, a draft of the order clerk, with one
 * sub-order; the company's order reviewer checks it and its order approver approves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowOrderApprovalActivityTest {

    /**
     * Started and stopped around each test, so contract 2 is a draft again at the start of every
     * test.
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

    /**
     * Starts a new screen for the given contract each time, so buttons reflect whoever is logged
     * in now.
     */
    private Activity contract(int id) throws Exception {
        Intent intent = intent(ShowOrderApprovalActivity.class);
        intent.putExtra("order_id", id);
        return AppHost.run(AppHost.start(intent), 2500);
    }

    /**
     * Reads Status straight from the server's contracts collection, bypassing the screen.
     */
    private int status(int id) {
        return ProductionOrderStore.find(server, "contracts", "OrderContractId", id).get("Status").getAsInt();
    }

    @Test
    public void draftIsSubmittedCheckedAndApproved() throws Exception {
        logInAs("orderclerk", "clerk123");
        Activity screen = contract(2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_submit_approval).getVisibility());
        screen.findViewById(R.id.btn_submit_approval).performClick();
        AppHost.run(screen, 2000);
        assertEquals(1, status(2));

        logInAs("orderreviewer", "review123");
        screen = contract(2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_check).getVisibility());
        screen.findViewById(R.id.btn_check).performClick();
        // answerApproval answers the dialog the button opened with agree or refuse and the advice
        // text.
        answerApproval(true, "Engine in stock");
        AppHost.run(screen, 2000);
        assertEquals(2, status(2));

        logInAs("orderapprover", "approve123");
        screen = contract(2);
        screen.findViewById(R.id.btn_approval).performClick();
        answerApproval(true, "Go ahead");
        // The run's result replaces screen, so the texts below are read from whatever is in front
        // after the approval.
        screen = AppHost.run(screen, 2500);

        assertEquals(3, status(2));
        // Its sub-order is now in production; the screen shows the state and the reviewer's advice.
        assertEquals(1, ProductionOrderStore.find(server, "subOrders", "OrderFormId", 2).get("Status").getAsInt());
        // The reviewer's advice from the check step shows on the approver's screen.
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("Engine in stock"));
        assertTrue(AppHost.texts(screen).contains("已批准"));
    }

    @Test
    public void refusedCheckSendsContractBackToItsClerk() throws Exception {
        logInAs("orderclerk", "clerk123");
        contract(2).findViewById(R.id.btn_submit_approval).performClick();
        // Starting a second screen without order_id and running it lets the first screen's submit
        // reach the server before the login switches.
        AppHost.run(AppHost.start(intent(ShowOrderApprovalActivity.class)), 1500);

        logInAs("orderreviewer", "review123");
        Activity screen = contract(2);
        screen.findViewById(R.id.btn_check).performClick();
        answerApproval(false, "Price too low");
        AppHost.run(screen, 2000);
        // A refused check sets the contract to 4 rather than back to the draft state.
        assertEquals(4, status(2));

        // The clerk may submit it again; the reviewer has nothing left to check.
        screen = contract(2);
        // Reopened while still the reviewer, the screen offers no check for a refused contract.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_check).getVisibility());
        logInAs("orderclerk", "clerk123");
        screen = contract(2);
        // For its clerk, the refused contract can be submitted again and shows the refusal state.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_submit_approval).getVisibility());
        assertTrue(AppHost.texts(screen).contains("审核不同意"));
    }

    @Test
    public void warrantyPaidBackOnAnotherScreenShowsOnReturn() throws Exception {
        logInAs("orderclerk", "clerk123");
        Intent intent = intent(ShowOrderApprovalActivity.class);
        intent.putExtra("order_id", 1);
        // Built through an ActivityController instead of AppHost.start, so the test can pause,
        // stop and resume it itself.
        ActivityController<ShowOrderApprovalActivity> screen = Robolectric.buildActivity(ShowOrderApprovalActivity.class, intent).setup();
        AppHost.run(screen.get(), 2500);
        // Contract 1 starts with no warranty money paid back, so the amount is hidden.
        assertEquals(View.GONE, screen.get().findViewById(R.id.tv_warranty_back_money).getVisibility());

        // The sub-order's detail, a full screen over this one, pays the warranty money back and says so.
        screen.pause().stop();
        // The paid-back amount is written into the store's own contract object, so a reload of
        // contract 1 returns it.
        ProductionOrderStore.find(server, "contracts", "OrderContractId", 1).addProperty("OrderContractWarrantyBackMoney", "15000");
        // The event is posted while the screen is stopped. It must still lead to a refresh, and
        // the test sees that only after the resume.
        EventBus.getDefault().post(new WarrantyEvent(true));
        screen.start().resume();
        AppHost.run(screen.get(), 2500);
        // After the resume and reload, the paid-back amount is visible.
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.tv_warranty_back_money).getVisibility());
    }
}
