/*
 * Tests the offline repair card flow under Robolectric. AddRepairActivity, opened with the offline
 * flag, saves a RepairCard through RepairCardRepository. RepairUploadIntentService is then built
 * and run directly with the card's local id; it sends the card to the server and either marks the
 * local card uploaded or records an error on it. OfflineActivity's repair tab,
 * RepairListFragment_Offline, is read row by row to find a card's upload state, open its report in
 * ShowRepairContentActivity and sign it, while RepaireCardActivity lists the genset's cards from
 * the server. Because the local store outlives a test, each test uses its own card numbers and
 * looks cards up by number.
 */
package com.soltebex.after_sale.activity.zings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.after_sale.AfterSaleHost;
import com.soltebex.after_sale.fragment.RepairListFragment_Offline;
import com.soltebex.after_sale.net.RepairCardRepository;
import com.soltebex.after_sale.service.RepairUploadIntentService;
import com.soltebex.common.bean.temp.RepairCard;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.StubServer;

/**
 * Job 47: a repair card is filled offline and kept on the device (the repair list of OfflineActivity opens
 * AddRepairActivity with "offline"), then RepairUploadIntentService, started as that list starts it, sends
 * it to the stand-in and marks it uploaded; its row then shows the report the stand-in keeps (ShowRepairContentActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AddRepairActivityTest {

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
     * Genset 101 goes in as an int extra; the uploaded card is later expected to carry it as
     * GeneratorSetId "101".
     */
    private Activity offlineRepairCard() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRepairActivity.class);
        intent.putExtra("genset_id", 101);
        intent.putExtra(AddRepairActivity.GENSET_NAME, "Dock gate G1");
        intent.putExtra(AddRepairActivity.OFFLINE, true);
        return AppHost.start(intent);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Taps the signature area to open the pad dialog and drains the main looper before saving, so
     * work queued when the pad opened has run before btn_savepicture is clicked.
     */
    private static void sign(Activity screen) {
        screen.findViewById(R.id.lin_customer_signature).performClick();
        AlertDialog pad = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pad.findViewById(R.id.btn_savepicture).performClick();
    }

    /** The card kept under this number (the device store outlives a test: the repository holds its DAO statically). */
    private static RepairCard kept(String number) {
        // Every match overwrites the previous one, so the last card under the number in loadAll
        // order is returned; null if there is none.
        RepairCard found = null;
        for (RepairCard card : RepairCardRepository.loadAll()) {
            if (number.equals(card.getInspectionCardNumber())) {
                found = card;
            }
        }
        return found;
    }

    @Test
    public void cardKeptOnTheDeviceIsUploadedByTheServiceAndShowsUploaded() throws Exception {
        Activity screen = offlineRepairCard();
        // Number, fault, cause and solution are typed and the card is signed before saving, since
        // an unsigned card is refused on upload.
        type(screen, R.id.et_inspection_card, "WX-0001");
        type(screen, R.id.et_ault_phenomenon, "Black smoke");
        type(screen, R.id.et_cause, "Clogged air filter");
        type(screen, R.id.et_solution, "Filter replaced");
        sign(screen);
        screen.findViewById(R.id.btn_save).performClick();
        AppHost.run(screen, 1500);

        assertTrue(screen.isFinishing());
        RepairCard kept = kept("WX-0001");
        // After saving, the card exists only on the device: it is not uploaded and the server
        // holds no cards.
        assertFalse(kept.isUpload());
        assertEquals(0, AfterSaleHost.held(server, "inspectionCards").size());

        // RepairListFragment_Offline starts the service once a checked card: its row and its local id.
        Intent upload = new Intent(RuntimeEnvironment.getApplication(), RepairUploadIntentService.class);
        // The service finds the card by its local id; the row position goes with it as the list
        // would send it.
        upload.putExtra("upload_repair_position", 0);
        upload.putExtra(RepairUploadIntentService.REPAIR_ID, kept.getId());
        // handleIntent runs the service's work at once on the test thread, so the checks below see
        // its result.
        Robolectric.buildIntentService(RepairUploadIntentService.class, upload).create().handleIntent();
        AppHost.run(screen, 2000);

        JsonArray cards = AfterSaleHost.held(server, "inspectionCards");
        assertEquals(1, cards.size());
        JsonObject sent = cards.get(0).getAsJsonObject();
        assertEquals("WX-0001", sent.get("InspectionCardNumber").getAsString());
        assertEquals("101", sent.get("GeneratorSetId").getAsString());
        assertEquals("Filter replaced", sent.get("GensetSolution").getAsString());
        RepairCard uploaded = kept("WX-0001");
        assertTrue(uploaded.isUpload());
        // The id the server assigned is written back to the local card.
        assertEquals(sent.get("InspectionCardId").getAsLong(), (long) uploaded.getInspectionCardId());

        // The offline list's repair tab shows the card as uploaded.
        Activity offline = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), OfflineActivity.class));
        AppHost.run(offline, 1000);
        assertEquals(offline.getString(R.string.aftersale_uploaded), uploadStateShown(offline, "WX-0001"));

        // A tap on its row shows the card's report as the stand-in keeps it.
        ListView repairs = repairTab(offline);
        int position = rowOf(repairs, "WX-0001");
        // The click is given a row built by the adapter, with the row position used as both
        // position and id.
        repairs.performItemClick(repairs.getAdapter().getView(position, null, repairs), position, position);
        // Robolectric records the started intent instead of opening the screen, so the test starts
        // it itself.
        Intent show = shadowOf(offline).getNextStartedActivity();
        assertEquals(ShowRepairContentActivity.class.getName(), show.getComponent().getClassName());
        Activity report = AppHost.run(AppHost.start(show), 1500);
        assertEquals("WX-0001", ((TextView) report.findViewById(R.id.et_inspection_card)).getText().toString());
        assertEquals("Black smoke", ((TextView) report.findViewById(R.id.et_ault_phenomenon)).getText().toString());
        assertEquals("Filter replaced", ((TextView) report.findViewById(R.id.et_solution)).getText().toString());

        // The genset's repair cards, as the card chooser opens them, list it from the stand-in.
        Activity repairCards = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RepaireCardActivity.class)
                .putExtra("genset_id", 101).putExtra(RepaireCardActivity.GENSET_NAME, "Dock gate G1")), 1500);
        ListView listed = repairCards.findViewById(R.id.lv_inspection);
        // Exactly one card is held for genset 101, the one uploaded above.
        assertEquals(1, listed.getAdapter().getCount());
        View row = listed.getAdapter().getView(0, null, listed);
        assertEquals("WX-0001", ((TextView) row.findViewById(R.id.tv_card_number)).getText().toString());
    }

    @Test
    public void signingAnotherCardInTheListKeepsTheFirstCardsSignature() throws Exception {
        // Two unsigned cards are saved so the tab has two rows to sign in turn.
        for (String number : new String[]{"WX-0004", "WX-0005"}) {
            Activity screen = offlineRepairCard();
            type(screen, R.id.et_inspection_card, number);
            screen.findViewById(R.id.btn_save).performClick();
            AppHost.run(screen, 1000);
        }
        Activity offline = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), OfflineActivity.class)), 1000);
        signInList(offline, "WX-0004");
        AppHost.run(offline, 200);
        signInList(offline, "WX-0005");

        // The first card's signature is stored as a file path; the file must still exist after the
        // second card is signed.
        assertTrue(new File(kept("WX-0004").getCustomerSignature()).exists());
    }

    /** Checks the card's row in the repair tab and signs it there, with the tab's sign button and pad. */
    private static void signInList(Activity offline, String number) {
        // Acts on each repair tab found. btn_sign is tapped, the card's row is clicked, then
        // btn_sign is tapped again; only then is the latest dialog taken as the pad and saved,
        // after the main looper is drained.
        for (Fragment tab : ((FragmentActivity) offline).getSupportFragmentManager().getFragments()) {
            if (tab instanceof RepairListFragment_Offline) {
                ListView repairs = tab.getView().findViewById(R.id.listView);
                tab.getView().findViewById(R.id.btn_sign).performClick();
                int position = rowOf(repairs, number);
                repairs.performItemClick(repairs.getAdapter().getView(position, null, repairs), position, position);
                tab.getView().findViewById(R.id.btn_sign).performClick();
                AlertDialog pad = (AlertDialog) ShadowDialog.getLatestDialog();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                pad.findViewById(R.id.btn_savepicture).performClick();
            }
        }
    }

    /** The list of OfflineActivity's repair tab. */
    private static ListView repairTab(Activity offline) {
        // If several repair tabs exist, the last one's list is returned; null when none is
        // attached.
        ListView repairs = null;
        for (Fragment tab : ((FragmentActivity) offline).getSupportFragmentManager().getFragments()) {
            if (tab instanceof RepairListFragment_Offline) {
                repairs = (ListView) tab.getView().findViewById(R.id.listView);
            }
        }
        return repairs;
    }

    /** The position of this card's row in the repair tab (the rows as its adapter makes them), -1 if none. */
    private static int rowOf(ListView repairs, String number) {
        // Rows are built fresh through the adapter and matched on tv_memory_number; the first
        // match wins.
        for (int i = 0; i < repairs.getAdapter().getCount(); i++) {
            View row = repairs.getAdapter().getView(i, null, repairs);
            if (number.equals(((TextView) row.findViewById(R.id.tv_memory_number)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /** The upload state that the repair tab's row of this card shows. */
    private static String uploadStateShown(Activity offline, String number) {
        ListView repairs = repairTab(offline);
        int position = rowOf(repairs, number);
        // A missing row gives null rather than an exception.
        return position < 0 ? null : ((TextView) repairs.getAdapter().getView(position, null, repairs)
                .findViewById(R.id.tv_memory_upload)).getText().toString();
    }

    @Test
    public void deletingTheNewestPartRowRemovesThatRow() throws Exception {
        Activity screen = offlineRepairCard();
        // Trace: two taps on tv_add_parts leave children 0, 1 and 2. Naming child 2 "Air filter"
        // and deleting child 1 shifts it to index 1. A third add makes a new child 2, which is
        // named "Oil filter" and deleted, leaving two children with "Air filter" at 1.
        ViewGroup parts = screen.findViewById(R.id.lin_view);
        screen.findViewById(R.id.tv_add_parts).performClick();
        screen.findViewById(R.id.tv_add_parts).performClick();
        ((TextView) parts.getChildAt(2).findViewById(R.id.et_parets_name)).setText("Air filter");
        parts.getChildAt(1).findViewById(R.id.ib_delete).performClick();
        screen.findViewById(R.id.tv_add_parts).performClick();
        ((TextView) parts.getChildAt(2).findViewById(R.id.et_parets_name)).setText("Oil filter");
        parts.getChildAt(2).findViewById(R.id.ib_delete).performClick();

        assertEquals(2, parts.getChildCount());
        assertEquals("Air filter", ((TextView) parts.getChildAt(1).findViewById(R.id.et_parets_name)).getText().toString());
    }

    @Test
    public void cardWithoutNumberIsNotKeptAndTheAppSaysSo() throws Exception {
        Activity screen = offlineRepairCard();
        // The count is taken first because the store keeps cards from earlier tests.
        int before = RepairCardRepository.loadAll().size();
        type(screen, R.id.et_ault_phenomenon, "Black smoke");
        screen.findViewById(R.id.btn_save).performClick();
        AppHost.run(screen, 1000);

        // The missing number is reported with the app's resource text, and the card count does not
        // change.
        assertEquals(screen.getString(R.string.please_input_inspection_number), ShadowToast.getTextOfLatestToast());
        assertEquals(before, RepairCardRepository.loadAll().size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unsignedCardIsRefusedByTheServiceAndNothingIsSent() throws Exception {
        Activity screen = offlineRepairCard();
        // This card is saved without a signature.
        type(screen, R.id.et_inspection_card, "WX-0002");
        screen.findViewById(R.id.btn_save).performClick();
        AppHost.run(screen, 1500);
        RepairCard kept = kept("WX-0002");

        Intent upload = new Intent(RuntimeEnvironment.getApplication(), RepairUploadIntentService.class);
        upload.putExtra("upload_repair_position", 0);
        upload.putExtra(RepairUploadIntentService.REPAIR_ID, kept.getId());
        Robolectric.buildIntentService(RepairUploadIntentService.class, upload).create().handleIntent();
        AppHost.run(screen, 1000);

        // The service sends nothing, leaves the card not uploaded and stores the
        // signature-required message as the card's error.
        assertEquals(0, AfterSaleHost.held(server, "inspectionCards").size());
        assertFalse(kept("WX-0002").isUpload());
        assertEquals(screen.getString(R.string.R_string_input_signature), kept("WX-0002").getErrorMsg());
    }
}
