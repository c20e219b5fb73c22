/*
 * Tests the manager's genset ledger screen, a pager of record pages, against a stub server. ledger
 * builds the start intent from a genset id and a Generatorset object. LedgerHost picks the page at
 * a pager index and taps a row, returning the detail screen that row opens. Detail screens are
 * checked by collecting all their texts, and LedgerStore adds records first where a test needs
 * them. Later tests stop the server to cover failed loads, and two use AppHost.crashesDuring to
 * show that answers arriving after the screen has gone raise nothing.
 */
package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.LedgerHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.manager_service.frag.GensetInstallDebugAccountFrag;
import com.soltebex.manager_service.frag.GensetMaintenanceAccountFrag;
import com.soltebex.manager_service.frag.GensetRepaireAccountFrag;
import com.soltebex.manager_service.frag.GensetRunningRecordAccountFrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import server.LedgerStore;
import server.StubServer;

/** Job 43: a record tapped in the manager's ledger of a genset opens its detail with the record's fields. */
@RunWith(RobolectricTestRunner.class)
public class ManagerGensetLedgerTest {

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

    /** As GensetAccountAct.start puts them: the genset's id and the genset. */
    private static Activity ledger(int id, String name) throws Exception {
        // Only the id and display name are set. The id travels both as the genset_id extra and
        // inside the genset.
        Generatorset genset = new Generatorset();
        genset.setID(id);
        genset.setDisplayName(name);
        Intent extras = new Intent().putExtra("genset_id", id).putExtra("genset", genset);
        // Lets the ledger run so its first page can load before LedgerHost reads a page.
        return AppHost.run(ServiceAreaHost.start(GensetAccountAct.class, extras), 1000);
    }

    @Test
    public void repairAndMaintenanceRecordsOpenTheirOrders() throws Exception {
        Activity ledger = ledger(101, "Dock gate G1");
        // Index 3 of the pager is the repair page. Row 0 there opens the repair order whose number
        // and repair content are checked.
        Activity repair = LedgerHost.tap(ledger, LedgerHost.page(ledger, 3, GensetRepaireAccountFrag.class), 0);
        assertTrue(repair instanceof ManageGensetLedgerRepaireShowAct);
        List<String> texts = AppHost.texts(repair);
        assertTrue(texts.toString(), texts.contains("FW202601050001"));
        assertTrue(texts.toString(), texts.contains("Replaced the oil pressure sender and the oil filter"));

        // Genset 104's yearly maintenance, order 3, done by Wang Qiang.
        ledger = ledger(104, "Office G4");
        // Index 4 is the maintenance page, where genset 104 has exactly one record.
        RecyclerView maintenance = LedgerHost.page(ledger, 4, GensetMaintenanceAccountFrag.class);
        assertEquals(1, maintenance.getAdapter().getItemCount());
        Activity detail = LedgerHost.tap(ledger, maintenance, 0);
        assertTrue(detail instanceof ManageGensetLedgerMaintenanceShowAct);
        texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.contains("FW202512200003"));
        assertTrue(texts.toString(), texts.contains("Yearly maintenance: oil, filters and coolant"));
    }

    @Test
    public void inPlantMaintenanceRecordOpensItsDetail() throws Exception {
        // Adds an in-plant maintenance record and returns its time text, which the detail must
        // show exactly as returned.
        String time = LedgerStore.recentInPlantMaintenance(server);
        Activity ledger = ledger(101, "Dock gate G1");
        RecyclerView maintenance = LedgerHost.page(ledger, 4, GensetMaintenanceAccountFrag.class);
        // Genset 101's in-plant maintenance by Li Ming.
        assertEquals(1, maintenance.getAdapter().getItemCount());
        Activity detail = LedgerHost.tap(ledger, maintenance, 0);
        // The maintenance page opens a different detail screen for an in-plant record than for an
        // order record.
        assertTrue(detail instanceof ManagerGensetLedgerInsiteMaintenanceShowAct);
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.contains("Harbor Road 1"));
        assertTrue(texts.toString(), texts.contains(time));
        assertTrue(texts.toString(), texts.contains("Replace oil filter"));
        assertTrue(texts.toString(), texts.contains("OF-200"));
    }

    @Test
    public void installationRecordOpensItsOrder() throws Exception {
        // Adds the reported installation that page 5 lists for genset 104.
        LedgerStore.reportedInstallation(server);
        Activity ledger = ledger(104, "Office G4");
        RecyclerView installs = LedgerHost.page(ledger, 5, GensetInstallDebugAccountFrag.class);
        assertEquals(1, installs.getAdapter().getItemCount());
        Activity detail = LedgerHost.tap(ledger, installs, 0);
        assertTrue(detail instanceof ManageGensetLedgerInstallDebugShowAct);
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.contains("FW202512220008"));
        assertTrue(texts.toString(), texts.contains("Set on its base, wired to the switchboard and commissioned under load"));
    }

    /** Key parts, quality check and on-site acceptance, started as the order report pages start them (genset_ledger_id). */
    @Test
    public void productionRecordsShowTheirFields() throws Exception {
        // These detail screens start directly with only genset_ledger_id. Ids 9001, 9002 and 9003
        // are key parts, quality check and on-site acceptance, in that order.
        List<String> texts = AppHost.texts(AppHost.run(ServiceAreaHost.start(ManagerGensetLedgerBomShowAct.class,
                new Intent().putExtra("genset_ledger_id", 9001)), 3000));
        assertTrue(texts.toString(), texts.contains("Dock gate G1") && texts.contains("6BTA5.9-G2 100kW"));
        texts = AppHost.texts(AppHost.run(ServiceAreaHost.start(ManagerGensetLedgerQualityShowAct.class,
                new Intent().putExtra("genset_ledger_id", 9002)), 3000));
        assertTrue(texts.toString(), texts.contains("Qian Fang") && texts.contains("2026-11-10 15:00"));
        texts = AppHost.texts(AppHost.run(ServiceAreaHost.start(ManagerGensetLedgerOnSiteShowAct.class,
                new Intent().putExtra("genset_ledger_id", 9003)), 3000));
        assertTrue(texts.toString(), texts.contains("Dock gate, Harbor Road 1") && texts.contains("Zhang Wei"));
    }

    @Test
    public void aStartAfterTheEndIsRefused() throws Exception {
        Activity ledger = ledger(101, "Dock gate G1");
        RecyclerView maintenance = LedgerHost.page(ledger, 4, GensetMaintenanceAccountFrag.class);
        // The page fragment is taken from the fragment manager by type, and the loop keeps the
        // last match. If nothing matches, page stays null and the next line throws.
        Fragment page = null;
        for (Fragment f : ((FragmentActivity) ledger).getSupportFragmentManager().getFragments()) {
            if (f instanceof GensetMaintenanceAccountFrag) page = f;
        }
        // The current start date text is kept to show it is unchanged after the refused pick.
        String start = ((TextView) page.getView().findViewById(R.id.tv_btn_genset_account_search_time_s)).getText().toString();
        page.getView().findViewById(R.id.tv_btn_genset_account_search_time_s).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Tomorrow is picked as the start, so the test relies on the span's end being no later
        // than today.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the picked date, which the screen then refuses with the date
        // toast.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(ledger, 1000);

        assertEquals(ledger.getString(R.string.please_choose_the_right_date), ShadowToast.getTextOfLatestToast());
        // The span stays as it was, and so does the list.
        assertEquals(start, ((TextView) page.getView().findViewById(R.id.tv_btn_genset_account_search_time_s)).getText().toString());
        assertEquals(1, maintenance.getAdapter().getItemCount());
    }

    /** A run still going has no end reading yet: it is listed, newest first, with dashes for what is still open. */
    @Test
    public void aRunStillGoingIsListed() throws Exception {
        // Adds a run with no end reading to genset 101's runs.
        LedgerStore.runStillGoing(server);
        Activity ledger = ledger(101, "Dock gate G1");
        RecyclerView runs = LedgerHost.page(ledger, 0, GensetRunningRecordAccountFrag.class);
        // Today's run and the three of November.
        assertEquals(4, runs.getAdapter().getItemCount());
        // Row 0 is the open run because the list is newest first. Its end time and energy show the
        // dash text, while row 1, a finished run, shows 130.0 kWh.
        assertEquals("——", GensetTests.text(runs, 0, R.id.tv_genset_running_end_time));
        assertEquals("——", GensetTests.text(runs, 0, R.id.tv_genset_running_etectric_time));
        assertEquals("130.0 kWh", GensetTests.text(runs, 1, R.id.tv_genset_running_etectric_time));
    }

    /** A load-more that fails (the server gone) keeps the runs already listed. */
    @Test
    public void aFailedLoadMoreKeepsTheRunsListed() throws Exception {
        LedgerStore.runStillGoing(server);
        Activity ledger = ledger(101, "Dock gate G1");
        RecyclerView runs = LedgerHost.page(ledger, 0, GensetRunningRecordAccountFrag.class);
        assertEquals(4, runs.getAdapter().getItemCount());

        // The server stops only after the first page has loaded, so only the load-more fails.
        server.stop();
        // A drag up on the page's refresh layout, as the user pulls for more.
        View layout = ((View) runs.getParent()).findViewById(R.id.srl_genset_account);
        // Pulling up on the refresh layout starts its load-more.
        AppHost.dragUp(layout);
        AppHost.run(ledger, 3000);

        // The refused connection also shows the network toast, from another thread, so the two
        // toasts may come in either order.
        assertTrue(ShadowToast.showedToast(ledger.getString(R.string.string_genset_detail_toast_require_error)));
        // The four rows listed before the failure are still there.
        assertEquals(4, runs.getAdapter().getItemCount());
    }

    @Test
    public void leavingWhileKeyPartsOrTestReportLoadDoesNotCrash() throws Exception {
        // Every throwable raised while the block runs comes back in this list, which must be
        // empty.
        List<Throwable> crashes = AppHost.crashesDuring(() -> {
            // Pages 6 and 7 are the key-parts and test-report pages, each opened on a fresh
            // screen.
            for (int page : new int[]{6, 7}) {
                ActivityController<GensetAccountAct> screen = LedgerHost.open(GensetAccountAct.class);
                ((ViewPager) screen.get().findViewById(R.id.vp_genset_account)).setCurrentItem(page);
                shadowOf(Looper.getMainLooper()).idle(); // the page's refresh asks the server
                // Leaves the screen while the page's request is still pending.
                LedgerHost.leave(screen);
                AppHost.run(screen.get(), 2000); // the answer comes after the page has gone
            }
        });
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    /** The ledger opens on its runs; the server can't be reached and the user leaves before the failure comes back. */
    @Test
    public void leavingWhileTheRunsFailToLoadDoesNotCrash() throws Exception {
        List<Throwable> crashes = AppHost.crashesDuring(() -> {
            // The server stops before the screen opens, so the load of the first page, the runs,
            // fails.
            server.stop();
            ActivityController<GensetAccountAct> screen = LedgerHost.open(GensetAccountAct.class);
            LedgerHost.leave(screen);
            AppHost.run(screen.get(), 2000); // the failure comes after the screen has gone
        });
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
