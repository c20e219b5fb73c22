/*
 * Saves inspection records in the device repository, optionally with a signature file, and runs
 * InspectionUploadService on them the way the offline list starts it. The service is given the
 * record and the record's row index in that list. The tests then check what the stub server holds
 * and whether the stored record is flagged as uploaded. A further test signs two records one after
 * the other in the offline list and checks that the first record's signature file is still there.
 */
package com.soltebex.after_sale.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.os.Looper;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.after_sale.AfterSaleHost;
import com.soltebex.after_sale.activity.zings.OfflineActivity;
import com.soltebex.after_sale.fragment.InspectionListFragment_Offline;
import com.soltebex.after_sale.net.InspectionCardItemRepository;
import com.soltebex.common.bean.InspectionCardItem;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * Job 47: an inspection record kept on the device (InspectionCardItemRepository, as the offline inspection
 * screen keeps it) is sent to the stand-in by InspectionUploadService, started as the offline list starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionUploadServiceTest {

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

    /**
     * A signed record gets a small file in the app's files directory, named after the inspection
     * number, and its path is stored as the customer signature. An unsigned record has no
     * signature path.
     */
    private static InspectionCardItem keptRecord(String number, boolean signed) throws Exception {
        InspectionCardItem item = new InspectionCardItem();
        item.setInspectionNumber(number);
        item.setInspectionTime("2026-12-10 10:00");
        if (signed) {
            File signature = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sign-" + number + ".png");
            try (FileOutputStream out = new FileOutputStream(signature)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
            item.setCustomerSignature(signature.getPath());
        }
        // The record is stored before the upload, so the offline list can show it and the service
        // can update it.
        InspectionCardItemRepository.saveOrUpdate(item);
        return item;
    }

    /** The offline list (OfflineActivity's inspection tab) that the upload starts from: the record's row there. */
    private static int rowInOfflineList(InspectionCardItem item) throws Exception {
        // Opens the offline screen and runs it for 1000 ms so its tabs load their rows before they
        // are searched.
        Activity offline = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), OfflineActivity.class)), 1000);
        for (Fragment tab : ((FragmentActivity) offline).getSupportFragmentManager().getFragments()) {
            if (tab instanceof InspectionListFragment_Offline) {
                ListAdapter rows = ((ListView) tab.getView().findViewById(R.id.listView)).getAdapter();
                for (int i = 0; i < rows.getCount(); i++) {
                    // Rows are matched by inspection number, so the index returned is the first
                    // row with that number.
                    if (item.getInspectionNumber().equals(((InspectionCardItem) rows.getItem(i)).getInspectionNumber())) {
                        return i;
                    }
                }
            }
        }
        // Reached when no offline-list tab holds the number, and the test fails here instead of
        // the service being sent a wrong position.
        throw new AssertionError("not listed: " + item.getInspectionNumber());
    }

    private static void upload(InspectionCardItem item) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionUploadService.class);
        intent.putExtra("upload_inspection_position", rowInOfflineList(item));
        intent.putExtra(InspectionListFragment_Offline.DATA, item);
        // handleIntent runs the service's work on the test thread, with no worker thread involved.
        Robolectric.buildIntentService(InspectionUploadService.class, intent).create().handleIntent();
        // Forty rounds, each idling the main looper for 50 ms and sleeping 50 ms, give about 2 s
        // for replies from other threads to be posted back and processed.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Reads the stored records again after the upload. The loop does not stop at a match, so the
     * last record with that number wins, and null is returned when none has it.
     */
    private static InspectionCardItem kept(String number) {
        InspectionCardItem found = null;
        for (InspectionCardItem item : InspectionCardItemRepository.loadAll()) {
            if (number.equals(item.getInspectionNumber())) {
                found = item;
            }
        }
        return found;
    }

    @Test
    public void signedRecordIsSentAndMarkedUploaded() throws Exception {
        upload(keptRecord("XJ-0001", true));

        // The records the stub server received under "inspectionCards"; exactly one is expected.
        JsonArray cards = AfterSaleHost.held(server, "inspectionCards");
        assertEquals(1, cards.size());
        JsonObject sent = cards.get(0).getAsJsonObject();
        assertEquals("XJ-0001", sent.get("InspectionNumber").getAsString());
        // The sent card must carry Type 1 alongside its inspection number.
        assertEquals(1, sent.get("Type").getAsInt());
        // The upload flag is read from the repository, not from the in-memory item, so it shows
        // what the service saved.
        assertTrue(kept("XJ-0001").isUpload());
    }

    @Test
    public void unsignedRecordIsNotSent() throws Exception {
        upload(keptRecord("XJ-0002", false));

        // Without a signature nothing reaches the server and the stored flag stays false.
        assertEquals(0, AfterSaleHost.held(server, "inspectionCards").size());
        assertEquals(false, kept("XJ-0002").isUpload());
    }

    @Test
    public void signingAnotherRecordInTheListKeepsTheFirstRecordsSignature() throws Exception {
        keptRecord("XJ-0003", false);
        keptRecord("XJ-0004", false);
        Activity offline = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), OfflineActivity.class)), 1000);
        signInList(offline, "XJ-0003");
        // The 200 ms run lets the first signing settle before the second one starts.
        AppHost.run(offline, 200);
        signInList(offline, "XJ-0004");

        // The check is the existence of the file at the first record's stored path, after the
        // second record has been signed.
        assertTrue(new File(kept("XJ-0003").getCustomerSignature()).exists());
    }

    /** Checks the record's row in the inspection tab and signs it there, with the tab's sign button and pad. */
    private static void signInList(Activity offline, String number) {
        for (Fragment tab : ((FragmentActivity) offline).getSupportFragmentManager().getFragments()) {
            if (tab instanceof InspectionListFragment_Offline) {
                ListView rows = tab.getView().findViewById(R.id.listView);
                // The sign button is tapped once before the row is chosen and once after it; the
                // second tap is the one that opens the pad dialog.
                tab.getView().findViewById(R.id.btn_sign).performClick();
                for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                    if (number.equals(((InspectionCardItem) rows.getAdapter().getItem(i)).getInspectionNumber())) {
                        // A new row view is built with a null convertView for the click; the
                        // position and the id passed are both the row index.
                        rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                    }
                }
                tab.getView().findViewById(R.id.btn_sign).performClick();
                // The pad is taken to be the most recently shown dialog, so no other dialog may
                // open between the second tap and this line.
                AlertDialog pad = (AlertDialog) ShadowDialog.getLatestDialog();
                // Idling the main looper lets the dialog finish setting up before its save button
                // is clicked.
                shadowOf(Looper.getMainLooper()).idle();
                pad.findViewById(R.id.btn_savepicture).performClick();
            }
        }
    }
}
