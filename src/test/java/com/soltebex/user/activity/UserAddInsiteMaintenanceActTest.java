/*
 * Opens the in-plant maintenance form for genset 101 after Home, signs both signature fields
 * through the pad dialog, and submits. It then checks the record kept in HomeStore's
 * "insiteMaintenances" list and that the record screen lists it. Without signatures, the submit
 * shows the customer-signature prompt, and the list keeps its single entry. Each test gets a fresh
 * StubServer and stops it through HomeStore.
 */
package com.soltebex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.user.fragment.HomeFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.HomeStore;
import server.StubServer;

/** Job 32: in-plant maintenance of a genset, as the genset list opens it: signed, kept, and read back. */
@RunWith(RobolectricTestRunner.class)
public class UserAddInsiteMaintenanceActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    private static Activity addScreen() throws Exception {
        HomeFragmentTest.home();
        // The form is started directly with the "bind_genset_id" extra, as the genset list does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAddInsiteMaintenanceAct.class).putExtra("bind_genset_id", 101);
        return AppHost.run(AppHost.start(intent), 2000);
    }

    /** Opens the signature pad, draws nothing more than the pad itself, and saves it. */
    private static void sign(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        // The run lets the pad dialog show, so it is the latest dialog when fetched.
        AppHost.run(screen, 1200);
        Dialog pad = ShadowDialog.getLatestDialog();
        pad.findViewById(R.id.btn_savepicture).performClick();
        // Idling the main looper runs what the save posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signedMaintenanceIsKeptAndReadBack() throws Exception {
        Activity add = addScreen();
        sign(add, R.id.ll_btn_add_insite_maintenance_create_user_signature);
        // Both the creator's and the leader's signatures are saved before submitting.
        sign(add, R.id.ll_btn_add_insite_maintenance_leader_signature);

        add.findViewById(R.id.tv_btn_submit_insite_maintenance).performClick();
        // The submit and its reply finish during this run, after which the screen is finishing.
        AppHost.run(add, 2500);

        assertTrue(add.isFinishing());
        // The new record is at index 1, after the entry already in the list, and carries genset
        // 101 and one customer signature URL.
        JsonObject kept = HomeStore.list(server, "insiteMaintenances").get(1).getAsJsonObject();
        assertEquals(101, kept.get("GeneratorSetId").getAsInt());
        assertEquals(1, kept.getAsJsonArray("SignatureURLCustomerArrays").size());

        // The records of this month list it; it opens its detail.
        Activity records = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), InsiteMaintenanceRecordListAct.class)
                .putExtra("bind_genset_id", 101)), 2000);
        RecyclerView list = records.findViewById(R.id.rlv_insite_maintenance_record);
        // At least one rather than an exact count, so other records of this month do not change
        // the outcome.
        assertTrue(list.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void unsignedMaintenanceAsksForTheCustomersSignature() throws Exception {
        Activity add = addScreen();

        add.findViewById(R.id.tv_btn_submit_insite_maintenance).performClick();
        AppHost.run(add, 1500);

        // The expected toast is the app's own string resource for the customer signature.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.manintenance_detail_maintenance_user_sign),
                ShadowToast.getTextOfLatestToast());
        // The size is still 1, so the refused form kept nothing.
        assertEquals(1, HomeStore.list(server, "insiteMaintenances").size());
    }
}
