/*
 * Drives AddPurchaseActivity under Robolectric against a stub server, then checks what the server
 * stored and what the other screens show. Each test gets a freshly started server with the order
 * clerk logged in. purchase() opens the screen with extras for order 1, sub-order 1 and design
 * part 1. A test then sets or clears the quantity and presses complete. It checks the stored
 * purchases, the toast, or the sub-order detail's purchase-done control. The last test stops the
 * server partway so that the close request fails.
 */
package com.soltebex.order_form2.view.activity;

import static com.soltebex.order_form2.ProductionTestHost.field;
import static com.soltebex.order_form2.ProductionTestHost.intent;
import static com.soltebex.order_form2.ProductionTestHost.logInAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.common.view.TitleEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ProductionOrderStore;
import server.StubServer;

/**
 * Job 48, purchase stage: the purchase of a designed part of sub-order 1 (its seeded parts list
 * holds two Cummins engines) is added with the extras the purchase list gives, and then shows in
 * that list.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPurchaseActivityTest {

    /**
     * Started before each test and stopped after it, so every test talks to its own server.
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

    /**
     * Builds the purchase screen's intent through ProductionTestHost.intent and fills in the ids
     * the screen reads; purchase_id is 0 and bom_design_id is 1.
     */
    private Activity purchase() throws Exception {
        Intent intent = intent(AddPurchaseActivity.class);
        intent.putExtra("order_id", 1);
        intent.putExtra("sub_order_id", 1);
        intent.putExtra("purchase_id", 0);
        intent.putExtra("part_id", 1);
        intent.putExtra("brand_id", 11);
        intent.putExtra("model_id", 111);
        intent.putExtra("bom_design_id", 1);
        intent.putExtra("bom_design_number", 2);
        // AppHost.run hands back the activity in front once the started one has had its time to
        // load, and the tests use that value as the screen.
        return AppHost.run(AppHost.start(intent), 1500);
    }

    @Test
    public void purchaseOfAPartIsKeptAndListed() throws Exception {
        Activity purchase = purchase();
        ((TitleEditView) field(purchase, R.id.et_number)).setText("2");
        // The click only sends the request; the run that follows lets the reply arrive before the
        // store is read.
        field(purchase, R.id.btn_complete).performClick();
        AppHost.run(purchase, 2000);

        // Exactly one purchase is stored, with quantity 2 from the typed field and a design id
        // equal to the bom_design_id extra of 1.
        List<JsonObject> purchases = ProductionOrderStore.all(server, "purchases");
        assertEquals(1, purchases.size());
        assertEquals(2, purchases.get(0).get("OrderForDesignPartQuantity").getAsInt());
        assertEquals(1, purchases.get(0).get("OrderForDepartForDesignId").getAsInt());

        // The purchase list is opened with just the sub-order id; on failure the assertion message
        // prints all of its texts.
        Intent list = intent(PurchaseListActivity.class);
        list.putExtra("sub_order_id", 1);
        Activity items = AppHost.run(AppHost.start(list), 1500);
        assertTrue(AppHost.texts(items).toString(), AppHost.texts(items).contains("Diesel engine"));
    }

    @Test
    public void purchaseWithoutQuantityIsNotSent() throws Exception {
        Activity purchase = purchase();
        ((TitleEditView) field(purchase, R.id.et_number)).setText("");
        // With an empty quantity the screen refuses at once, so the toast is read without a run
        // and the purchases collection stays empty.
        field(purchase, R.id.btn_complete).performClick();

        assertEquals("请填写数量", ShadowToast.getTextOfLatestToast());
        assertTrue(ProductionOrderStore.all(server, "purchases").isEmpty());
    }

    /** Closing the purchase while the server can't be reached leaves the sub-order's detail open, the close still offered. */
    @Test
    public void closingThePurchaseWithTheServerDownKeepsTheDetailOpen() throws Exception {
        Activity purchase = purchase();
        ((TitleEditView) field(purchase, R.id.et_number)).setText("2");
        // A purchase is stored first, so that the detail screen shows the purchase-done control.
        field(purchase, R.id.btn_complete).performClick();
        AppHost.run(purchase, 2000);

        Intent intent = intent(ShowSubOrderDetailActivity.class);
        intent.putExtra("order_id", 1);
        intent.putExtra("sub_order_id", 1);
        Activity detail = AppHost.run(AppHost.start(intent), 1500);
        // Looked up while the server is still running, so the same view can be clicked and checked
        // after the stop.
        View done = detail.findViewById(R.id.tv_purchase_done);
        assertTrue(AppHost.texts(detail).toString(), done.isShown());
        // From here on, every request from the detail screen fails.
        server.stop();
        // crashesDuring gathers whatever is thrown inside the block. The click opens a confirm
        // dialog, and its positive button sends the close to the stopped server.
        List<Throwable> crashes = AppHost.crashesDuring(() -> {
            done.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.run(detail, 1500);
        });

        // Nothing was thrown, and the control stays shown because the close never went through.
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertTrue(done.isShown());
    }
}
