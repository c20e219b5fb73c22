/*
 * Opens the manager's evaluation screen for order 3 as a shop order, files an appeal through its
 * dialog, and checks the result in the stub server's service log. The appeal needs three steps in
 * order: tap the appeal choice, tap confirm-submit, then fill the dialog's text field and press
 * its positive button. Opening the screen a second time shows that the appealed order no longer
 * offers the shop appeal.
 */
package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 40: the manager appeals a finished order from its evaluation screen; the appeal is kept and read back. */
@RunWith(RobolectricTestRunner.class)
public class ManagerEvaluationAppealTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("manager", "manager123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Activity openShopOrder3() throws Exception {
        // IsShop true is the only extra that differs from the evaluation test. The other extras
        // match order 3's last service 301, status 4 and substatus 1.
        Intent extras = new Intent().putExtra("repairSheetId", 3).putExtra("LastServiceLogId", "301")
                .putExtra("repairSheetStatus", 4).putExtra("repairSheetSubStatus", 1)
                .putExtra("RepairSheetNumber", "FW202512200003").putExtra("IsShop", true);
        return AppHost.run(ServiceAreaHost.start(ManagerEvaluationAct.class, extras), 3000);
    }

    /**
     * Depth-first search for the first EditText under a view, since the dialog's text field is
     * found by type rather than by id. It returns null when none exists, which would make the
     * caller's setText throw.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void appealIsKeptAndReadBack() throws Exception {
        Activity evaluate = openShopOrder3();
        assertEquals(View.VISIBLE, evaluate.findViewById(R.id.ll_manager_submit_shop_layout).getVisibility());

        evaluate.findViewById(R.id.tv_btn_artibrate).performClick();
        // The short run lets the screen take the first tap before the next click.
        AppHost.run(evaluate, 200);
        evaluate.findViewById(R.id.tv_btn_confirm_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("Engineer came two days late");
        // android.R.id.button1 is the dialog's positive button.
        dialog.findViewById(android.R.id.button1).performClick();
        AppHost.run(evaluate, 2000);

        // The appeal lands on the service log whose RepairServiceId is 301, the id passed as
        // LastServiceLogId.
        JsonObject service = ServiceOrderStore.find(server, "serviceLogs", "RepairServiceId", "301");
        assertTrue(service.get("IsManagerAppeal").getAsBoolean());
        assertEquals("Engineer came two days late", service.get("AppealContent").getAsString());

        // Opened again: the order reads as appealed, so the shop appeal is not offered again.
        Activity again = openShopOrder3();
        assertEquals(View.GONE, again.findViewById(R.id.ll_manager_submit_shop_layout).getVisibility());
    }
}
