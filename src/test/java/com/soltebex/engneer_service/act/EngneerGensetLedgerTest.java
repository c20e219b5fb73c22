/*
 * Tests the engineer's genset ledger, GensetAccountAct, against a StubServer started per test with
 * the engineer logged in. Most tests open the ledger for a seeded genset with extras(), then turn
 * its ViewPager to a page by index through LedgerHost: 3 repairs, 4 maintenance, 5 installation, 6
 * key parts, 7 test report. They tap the first row and check the texts of the detail screen that
 * opens. Other tests start the production record screens directly by ledger id, check the toast
 * for an unknown id or a stopped server, and check that leaving a screen before its reply arrives
 * throws nothing.
 */
package com.soltebex.engneer_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.LedgerHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.engneer_service.frag.GensetInstallDebugAccountFrag;
import com.soltebex.engneer_service.frag.GensetMaintenanceAccountFrag;
import com.soltebex.engneer_service.frag.GensetOrderImportantPartsAccountFrag;
import com.soltebex.engneer_service.frag.GensetOrderTestReportAccountFrag;
import com.soltebex.engneer_service.frag.GensetRepaireAccountFrag;
import com.soltebex.genset.bean.Generatorset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.LedgerStore;
import server.StubServer;

/** Job 43: the engineer's ledger of a genset lists its reported repair, and the record opens with the order's fields. */
@RunWith(RobolectricTestRunner.class)
public class EngneerGensetLedgerTest {

    /**
     * Started before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("engineer", "engineer123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** As GensetAccountAct.start puts them: the genset's id and the genset. */
    static Intent extras(int id, String name) {
        // Only the id and the display name are set. The same id goes both into genset_id and into
        // the genset object.
        Generatorset genset = new Generatorset();
        genset.setID(id);
        genset.setDisplayName(name);
        return new Intent().putExtra("genset_id", id).putExtra("genset", genset);
    }

    @Test
    public void repairLedgerListsTheRepairAndOpensIt() throws Exception {
        Activity ledger = AppHost.run(ServiceAreaHost.start(GensetAccountAct.class, extras(101, "Dock gate G1")), 1000);
        // Page 3 is the repair list. Genset 101 has exactly one repair order in the seed.
        RecyclerView repairs = LedgerHost.page(ledger, 3, GensetRepaireAccountFrag.class);
        // Genset 101 had one repair, order 1 (FW202601050001), reported by Zhang Wei.
        assertEquals(1, repairs.getAdapter().getItemCount());

        // LedgerHost.tap returns the activity that tapping row 0 starts, expected to be the repair
        // detail.
        Activity detail = LedgerHost.tap(ledger, repairs, 0);
        assertTrue(detail instanceof EngneerGensetLedgerRepaireShowAct);
        List<String> texts = AppHost.texts(detail);
        // The whole list of texts is the failure message, so a failure shows what the screen did
        // show.
        assertTrue(texts.toString(), texts.contains("FW202601050001"));
        assertTrue(texts.toString(), texts.contains("Dock gate, Harbor Road 1"));
        assertTrue(texts.toString(), texts.contains("Replaced the oil pressure sender and the oil filter"));
    }

    @Test
    public void aRebuiltRepairPageStillListsTheRepair() throws Exception {
        Activity ledger = AppHost.run(ServiceAreaHost.start(GensetAccountAct.class, extras(101, "Dock gate G1")), 1000);
        // Turned to first, so the repair fragment exists before it is detached and attached again.
        LedgerHost.page(ledger, 3, GensetRepaireAccountFrag.class);
        // As a pager does with a page out of reach: its view is dropped, then made anew.
        FragmentManager pages = ((FragmentActivity) ledger).getSupportFragmentManager();
        for (Fragment f : pages.getFragments()) {
            if (f instanceof GensetRepaireAccountFrag) {
                // Detach then attach, each committed at once, drops and rebuilds the fragment's
                // view but keeps the same fragment instance.
                pages.beginTransaction().detach(f).commitNow();
                pages.beginTransaction().attach(f).commitNow();
            }
        }
        // Looked up again, because the old RecyclerView went away with the dropped view.
        RecyclerView repairs = LedgerHost.page(ledger, 3, GensetRepaireAccountFrag.class);
        assertTrue(LedgerHost.tap(ledger, repairs, 0) instanceof EngneerGensetLedgerRepaireShowAct);
    }

    @Test
    public void maintenanceLedgerOpensTheOrderAndTheInPlantRecord() throws Exception {
        // Genset 104's yearly maintenance, order 3, done by Wang Qiang.
        Activity ledger = AppHost.run(ServiceAreaHost.start(GensetAccountAct.class, extras(104, "Office G4")), 1000);
        // Page 4 for genset 104: its first row is an order-based maintenance, opened in the
        // maintenance detail screen.
        Activity detail = LedgerHost.tap(ledger, LedgerHost.page(ledger, 4, GensetMaintenanceAccountFrag.class), 0);
        assertTrue(detail instanceof EngneerGensetLedgerMaintenanceShowAct);
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.contains("FW202512200003"));
        assertTrue(texts.toString(), texts.contains("Yearly maintenance: oil, filters and coolant"));

        // Genset 101's in-plant maintenance by Li Ming.
        LedgerStore.recentInPlantMaintenance(server);
        // The in-plant maintenance was just added for genset 101, so its ledger is opened after
        // that to list it.
        ledger = AppHost.run(ServiceAreaHost.start(GensetAccountAct.class, extras(101, "Dock gate G1")), 1000);
        RecyclerView maintenance = LedgerHost.page(ledger, 4, GensetMaintenanceAccountFrag.class);
        assertEquals(1, maintenance.getAdapter().getItemCount());
        detail = LedgerHost.tap(ledger, maintenance, 0);
        // The in-plant record opens in a different detail activity from the order-based
        // maintenance above.
        assertTrue(detail instanceof EngneerGensetLedgerInsiteMaintenanceShowAct);
        texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.contains("Harbor Road 1"));
        assertTrue(texts.toString(), texts.contains("Replace oil filter"));
    }

    @Test
    public void installationLedgerOpensTheReportedInstallation() throws Exception {
        // The installation record is added before the ledger opens, so page 5 can list it.
        LedgerStore.reportedInstallation(server);
        Activity ledger = AppHost.run(ServiceAreaHost.start(GensetAccountAct.class, extras(104, "Office G4")), 1000);
        RecyclerView installs = LedgerHost.page(ledger, 5, GensetInstallDebugAccountFrag.class);
        assertEquals(1, installs.getAdapter().getItemCount());
        Activity detail = LedgerHost.tap(ledger, installs, 0);
        assertTrue(detail instanceof EngneerGensetLedgerInstallDebugShowAct);
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.contains("FW202512220008"));
        assertTrue(texts.toString(), texts.contains("Set on its base, wired to the switchboard and commissioned under load"));
    }

    /** Key parts, quality check and on-site acceptance: no list of the engineer's opens them; started as the others' lists start them. */
    @Test
    public void productionRecordsShowTheirFields() throws Exception {
        // These detail screens are started directly with a genset_ledger_id. 9001, 9002 and 9003
        // are seeded key parts, quality and on-site records.
        List<String> texts = AppHost.texts(AppHost.run(ServiceAreaHost.start(EngneerGensetLedgerBomShowAct.class,
                new Intent().putExtra("genset_ledger_id", 9001)), 3000));
        assertTrue(texts.toString(), texts.contains("Dock gate G1") && texts.contains("6BTA5.9-G2 100kW"));
        texts = AppHost.texts(AppHost.run(ServiceAreaHost.start(EngneerGensetLedgerQualityShowAct.class,
                new Intent().putExtra("genset_ledger_id", 9002)), 3000));
        assertTrue(texts.toString(), texts.contains("Qian Fang") && texts.contains("2026-11-10 15:00"));
        texts = AppHost.texts(AppHost.run(ServiceAreaHost.start(EngneerGensetLedgerOnSiteShowAct.class,
                new Intent().putExtra("genset_ledger_id", 9003)), 3000));
        assertTrue(texts.toString(), texts.contains("Dock gate, Harbor Road 1") && texts.contains("Zhang Wei"));
    }

    @Test
    public void anUnknownRecordGetsTheServersMessage() throws Exception {
        // 9999 matches no record. The server's message comes back and is shown as the latest
        // toast, text unchanged.
        AppHost.run(ServiceAreaHost.start(EngneerGensetLedgerQualityShowAct.class, new Intent().putExtra("genset_ledger_id", 9999)), 3000);
        assertEquals("台账记录不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productionRecordsThatCannotBeLoadedSaySo() throws Exception {
        // With the server stopped, each request fails outright instead of getting an error answer,
        // and each screen shows its load-failure toast.
        server.stop();
        AppHost.run(ServiceAreaHost.start(EngneerGensetLedgerBomShowAct.class, new Intent().putExtra("genset_ledger_id", 9001)), 3000);
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        // Cleared so the next check reads the second screen's toast, not the one left by the
        // first.
        ShadowToast.reset();
        AppHost.run(ServiceAreaHost.start(EngneerGensetLedgerQualityShowAct.class, new Intent().putExtra("genset_ledger_id", 9002)), 3000);
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }

    /** The texts a page of the ledger shows once turned to. */
    private static String pageTexts(Activity ledger, int page, Class<? extends Fragment> kind) throws Exception {
        ((ViewPager) ledger.findViewById(R.id.vp_genset_account)).setCurrentItem(page);
        // Texts are read from the whole ledger activity, not the page alone, after the pager has
        // had time to load the page.
        AppHost.run(ledger, 3000);
        for (Fragment f : ((FragmentActivity) ledger).getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return AppHost.texts(ledger).toString();
        }
        // Reached only when no fragment of the wanted class exists after turning the page.
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    @Test
    public void keyPartsAndTestReportPagesShowTheProductionRecords() throws Exception {
        Activity ledger = AppHost.run(ServiceAreaHost.start(GensetAccountAct.class, extras(101, "Dock gate G1")), 1000);
        String parts = pageTexts(ledger, 6, GensetOrderImportantPartsAccountFrag.class);
        // Page 6 must show both key-part models recorded for genset 101.
        assertTrue(parts, parts.contains("6BTA5.9-G2 100kW") && parts.contains("UCI274C 100kW"));
        String report = pageTexts(ledger, 7, GensetOrderTestReportAccountFrag.class);
        assertTrue(report, report.contains("Qian Fang") && report.contains("Dock gate, Harbor Road 1"));
    }

    @Test
    public void leavingWhileKeyPartsOrTestReportLoadDoesNotCrash() throws Exception {
        // crashesDuring returns what was thrown while the block ran; the test passes only if that
        // list is empty.
        List<Throwable> crashes = AppHost.crashesDuring(() -> {
            for (int page : new int[]{6, 7}) {
                // Each pass opens a fresh ledger, first for page 6 and then for page 7, so the
                // passes don't share a screen.
                ActivityController<GensetAccountAct> screen = LedgerHost.open(GensetAccountAct.class);
                ((ViewPager) screen.get().findViewById(R.id.vp_genset_account)).setCurrentItem(page);
                // Idling the looper lets the page send its request before the screen is left.
                shadowOf(Looper.getMainLooper()).idle(); // the page's refresh asks the server
                // Left before the reply is handled, so the reply reaches a page whose screen is
                // gone.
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
            // Stopped inside the block, so the ledger's first request fails.
            server.stop();
            ActivityController<GensetAccountAct> screen = LedgerHost.open(GensetAccountAct.class);
            LedgerHost.leave(screen);
            AppHost.run(screen.get(), 2000); // the failure comes after the screen has gone
        });
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
