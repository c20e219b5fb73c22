/*
 * Robolectric tests of a genset's hub: a remote start with its code dialogs, live-data polling
 * across leaving the screen and a refused session, and the service popup. hubOf and open are
 * public static helpers, and AlarmActivityTest uses them to reach its screens too. Statuses are
 * read back from the server's stored gensets, and looper idling moves the hub's polls forward in
 * time.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonElement;
import com.soltebex.AppHost;
import com.soltebex.LedgerHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.repair.activity.OrderListByGensetIdActivity;
import com.soltebex.user.fragment.GensetOperateRecordAccountFrag;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Job 15: a genset's hub, opened from the list, and its remote commands; job 35: its service popup. */
@RunWith(RobolectricTestRunner.class)
public class GensetActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        GensetTests.settle();
        server.stop();
    }

    /** The hub of the first genset of a status, tapped in the list Home's count opens. */
    public static Activity hubOf(int countId) throws Exception {
        Activity home = GensetTests.mainScreen();
        // The count chosen decides which status the list is filtered to, and so which genset comes
        // first.
        home.findViewById(countId).performClick();
        Activity list = AppHost.run(home, 3000);
        RecyclerView rows = list.findViewById(R.id.rv_genset);
        // A busy machine answers later: wait for the list as a user would.
        for (int i = 0; i < 20 && rows.getChildCount() == 0; i++) AppHost.run(list, 500);
        // Child 0 is the first genset row on screen.
        rows.getChildAt(0).performClick();
        return AppHost.run(list, 2000);
    }

    /** Taps the hub's entry of that label and returns the screen it opens. */
    public static Activity open(Activity hub, int label) throws Exception {
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (hub.getString(label).equals(((TextView) entries.getChildAt(i).findViewById(R.id.item_text)).getText().toString())) {
                entries.getChildAt(i).findViewById(R.id.item_icon_img).performClick();
                return AppHost.run(hub, 3000);
            }
        }
        throw new AssertionError("the hub has no entry " + hub.getString(label));
    }

    /** Types the code (the login password) into the command's dialog and confirms twice. */
    private static void confirmCommand(String code) {
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.Confirmation_code)).setText(code);
        codeDialog.findViewById(R.id.confirm).performClick();
        // Idling lets the confirmation AlertDialog appear before it is fetched as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Gives null when no stored genset has that id.
     */
    private String status(int gensetId) {
        for (JsonElement e : GensetTests.store(server).getAsJsonArray("gensets")) {
            if (e.getAsJsonObject().get("GensetID").getAsInt() == gensetId) return e.getAsJsonObject().get("Status").getAsString();
        }
        return null;
    }

    @Test
    public void startCommandRunsTheStoppedGenset() throws Exception {
        // The first stopped genset is Pump house G5, id 105.
        Activity hub = hubOf(R.id.ll_tingji);
        assertTrue(hub instanceof GensetActivity);
        assertTrue(AppHost.texts(hub).contains("Pump house G5"));

        hub.findViewById(R.id.iv_start).performClick();
        confirmCommand("owner123");
        AppHost.run(hub, 1500);
        // The stored status changes only after a right code and both confirmations.
        assertEquals("Run", status(105));

        // The next poll, ten seconds on, shows the speed the genset now runs at.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppHost.run(hub, 1500);
        // 1500 is the speed of a running genset as the next poll reports it.
        assertEquals("1500", ((TextView) hub.findViewById(R.id.tv_speed)).getText().toString());
        // The hub's ledger lists the start first.
        RecyclerView operations = LedgerHost.page(open(hub, R.string.string_jzjl), 1, GensetOperateRecordAccountFrag.class);
        assertEquals(hub.getString(R.string.control_start), GensetTests.text(operations, 0, R.id.tv_genset_operate_type));
    }

    @Test
    public void wrongCodeSendsNoCommand() throws Exception {
        Activity hub = hubOf(R.id.ll_tingji);
        hub.findViewById(R.id.iv_start).performClick();
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.Confirmation_code)).setText("nope");
        codeDialog.findViewById(R.id.confirm).performClick();
        AppHost.run(hub, 1000);

        // After a wrong code, the dialog stays open and shows the message as its hint, and the
        // stored status stays Stop.
        assertTrue(codeDialog.isShowing());
        assertEquals("Wrong control code, enter it again",
                ((EditText) codeDialog.findViewById(R.id.Confirmation_code)).getHint().toString());
        assertEquals("Stop", status(105));
    }

    /** The owner leaves the hub while its next live-data poll is still out; its failure comes after he has left. */
    @Test
    public void leavingTheHubWhileItsLiveDataLoadsStopsThePolling() throws Exception {
        Activity home = GensetTests.mainScreen();
        home.findViewById(R.id.ll_tingji).performClick();
        Activity list = AppHost.run(home, 3000);
        RecyclerView rows = list.findViewById(R.id.rv_genset);
        for (int i = 0; i < 20 && rows.getChildCount() == 0; i++) AppHost.run(list, 500);
        rows.getChildAt(0).performClick();
        // The hub is built with its own controller, which hubOf cannot give, so it can be paused,
        // stopped and destroyed.
        ActivityController<GensetActivity> shown = Robolectric.buildActivity(GensetActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        GensetActivity hub = shown.get();
        AppHost.run(hub, 2000);
        // The poll fails once the owner has left.
        AppHost.whileTheServerIsSilent(server, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            hub.finish();
            shown.pause().stop().destroy();
        });
        AppHost.run(hub, 2000);

        // No message 1 on loophandler means the failure did not queue another poll after the
        // screen was destroyed.
        assertFalse(hub.loophandler.hasMessages(1));
    }

    /** The owner's session ends while the hub is shown: its next poll is refused. */
    @Test
    public void aPollRefusedAfterTheSessionEndsKeepsTheLights() throws Exception {
        GensetActivity hub = (GensetActivity) hubOf(R.id.ll_tingji);
        // The resource id of the stopped light is kept, to compare after the refused poll.
        int stop = shadowOf(hub.pt_stop.getDrawable()).getCreatedFromResId();
        AppHost.endSessions(server);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppHost.run(hub, 1500);

        // A refused poll must leave the light as it was.
        assertEquals(stop, shadowOf(hub.pt_stop.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void servicePopupShowsItsEntriesAndTrackingListsTheGensetsOrders() throws Exception {
        Activity hub = hubOf(R.id.ll_quanbu);
        assertTrue(AppHost.texts(hub).contains("Dock gate G1"));
        ((RecyclerView) hub.findViewById(R.id.re_recy)).getChildAt(5).findViewById(R.id.item_icon_img).performClick();
        AppHost.run(hub, 300);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup entries = (ViewGroup) popup.getContentView();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < entries.getChildCount(); i++) {
            View entry = entries.getChildAt(i);
            // Only visible TextViews are collected, so hidden entries do not count, and the list
            // must match in order.
            if (entry instanceof TextView && entry.getVisibility() == View.VISIBLE) {
                words.add(((TextView) entry).getText().toString());
            }
        }
        assertEquals(Arrays.asList("Request a repair", "Service tracking", "Change parameters remotely", "External dispatch",
                "Accept, dispatch later", "Cancel"), words);

        entries.findViewById(R.id.tv_service_tracking).performClick();
        Activity orders = AppHost.run(hub, 3000);

        // Choosing an entry also closes the popup.
        assertFalse(popup.isShowing());
        assertTrue(orders instanceof OrderListByGensetIdActivity);
        List<String> texts = AppHost.texts(orders);
        assertTrue(texts.toString(), texts.contains("Dock gate G1"));
        // The orders screen lists only this genset's orders, so another genset's name must be
        // absent.
        assertFalse(texts.toString(), texts.contains("Dock gate G2"));
    }
}
