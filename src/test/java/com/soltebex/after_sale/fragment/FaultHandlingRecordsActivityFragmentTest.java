/*
 * Opens the fault-records screen for an inspection card with id 1, fills the first row of its
 * records fragment and taps save against a stub server that fails the submit. The test checks that
 * the screen stays open with its save button enabled. Each test starts its own server and logs in
 * the owner beforehand, and the server is stopped afterwards so no test reuses another's.
 */
package com.soltebex.after_sale.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.after_sale.AfterSaleHost;
import com.soltebex.after_sale.activity.zings.FaultHandlingRecordsActivity;
import com.soltebex.after_sale.bean.FaultRecord;
import com.soltebex.after_sale.bean.InspectionCard;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The fault handling records of an inspection card, entered on FaultHandlingRecordsActivity as InspectionOptionActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class FaultHandlingRecordsActivityFragmentTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        AfterSaleHost.logInOwner();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void recordThatFailsToSubmitKeepsTheScreenOpen() throws Exception {
        InspectionCard card = new InspectionCard();
        // The id is the only field set on the card, which the screen receives whole through the
        // DATA extra.
        card.setInspectionCardId(1);
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FaultHandlingRecordsActivity.class)
                .putExtra(FaultHandlingRecordsActivity.DATA, card));
        // The fragment is found by its container id in the support fragment manager, which is why
        // the activity is cast to FragmentActivity.
        FaultHandlingRecordsActivityFragment records = (FaultHandlingRecordsActivityFragment)
                ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_fault_handling);
        // The row as its dialogs and signature pads fill it.
        FaultRecord record = records.list.get(0);
        record.setFaultDescription("No start");
        record.setApproach("Battery charged");
        record.setReplacementParts("None");
        record.setMaintenanceDate("2026-12-03");
        // Empty temporary files are created so that both signature paths point at files that
        // exist.
        record.setMaintenancePeople(File.createTempFile("engineer", ".png").getPath());
        record.setCustomerSignature(File.createTempFile("customer", ".png").getPath());
        // The stand-in keeps no such records: it answers the submit with a 404, as a server that fails it.
        screen.findViewById(R.id.bt_conserve).performClick();
        // Runs the screen for 2000 ms, so the submit request and the failed response are handled
        // before the assertions.
        AppHost.run(screen, 2000);

        // Both conditions must hold: a finished screen or a disabled button would mean the failure
        // was handled as a success.
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.bt_conserve).isEnabled());
    }
}
