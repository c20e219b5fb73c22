/*
 * Logs in as the owner before each test, then checks the ledger's detail screens. ledgerPage adds
 * a GensetLedgerFrag to a Robolectric-built AutoLoginAppCompatAty with the genset under "genset"
 * and its id under "genset_id". It then marks the page visible and runs it, so LedgerHost.tap can
 * open records by their text. Service details are started directly with their sheet or ledger id.
 * Further tests cover a page rebuilt after detach, a missing record or genset, a page marked
 * visible before it is added, and a page detached while loading.
 */
package com.soltebex.user.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.LedgerHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.fragment.GensetLedgerFrag;
import com.soltebex.user.fragment.GensetOrderImportantPartsAccountFrag;
import com.soltebex.user.fragment.GensetOrderTestReportAccountFrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.LedgerStore;
import server.StubServer;

/** Job 25: the records of the owner's genset ledger open their details with the record's fields. */
@RunWith(RobolectricTestRunner.class)
public class UserGensetLedgerShowActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("owner", "owner123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The genset ledger page (GensetLedgerFrag, which no screen of this flavor shows) with the genset as its
     * arguments, shown in one of the app's activities and brought into view.
     */
    private static Activity ledgerPage(GensetLedgerFrag[] page, int id) throws Exception {
        Bundle arguments = new Bundle();
        // The genset object is added only for a nonzero id; id 0 leaves it out, which is how the
        // missing-genset test asks for a ledger of no genset.
        if (id != 0) {
            Generatorset genset = new Generatorset();
            genset.setID(id);
            genset.setDisplayName("Dock gate G1");
            arguments.putSerializable("genset", genset);
        }
        arguments.putInt("genset_id", id);
        // The page goes into the one-element array so the caller can reach its view, since this
        // method returns the activity.
        page[0] = new GensetLedgerFrag();
        page[0].setArguments(arguments);
        AppCompatActivity host = Robolectric.buildActivity(AutoLoginAppCompatAty.class).setup().get();
        // commitNow adds the page at once, so its view exists before the visible hint is set and
        // the looper runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page[0]).commitNow();
        page[0].setUserVisibleHint(true);
        return AppHost.run(host, 2000);
    }

    @Test
    public void productionRecordsOpenTheirDetails() throws Exception {
        GensetLedgerFrag[] page = new GensetLedgerFrag[1];
        Activity host = ledgerPage(page, 101);
        // The records list lives in the fragment's view, not the activity's own layout.
        RecyclerView list = page[0].getView().findViewById(R.id.rlv_genset_account);

        // LedgerHost.tap opens the row holding that text and returns the screen it started.
        Activity bom = LedgerHost.tap(host, list, "Key parts list");
        assertTrue(bom instanceof UserGensetLedgerBomShowAct);
        List<String> texts = AppHost.texts(bom);
        assertTrue(texts.toString(), texts.contains("Dock gate G1"));
        // The parts detail shows the genset name along with the part and its model.
        assertTrue(texts.toString(), texts.contains("Diesel engine") && texts.contains("UCI274C 100kW"));

        Activity quality = LedgerHost.tap(host, list, "Quality check");
        assertTrue(quality instanceof UserGensetLedgerQualityShowAct);
        texts = AppHost.texts(quality);
        assertTrue(texts.toString(), texts.contains("Qian Fang") && texts.contains("2026-11-10 15:00"));

        Activity onSite = LedgerHost.tap(host, list, "On-site acceptance");
        assertTrue(onSite instanceof UserGensetLedgerOnSiteShowAct);
        texts = AppHost.texts(onSite);
        assertTrue(texts.toString(), texts.contains("Dock gate, Harbor Road 1") && texts.contains("Zhang Wei"));
    }

    @Test
    public void aRebuiltLedgerPageStillShowsItsRecords() throws Exception {
        GensetLedgerFrag[] page = new GensetLedgerFrag[1];
        Activity host = ledgerPage(page, 101);
        // As a pager does with a page out of reach: its view is dropped, then made anew.
        AppCompatActivity activity = (AppCompatActivity) host;
        // Detach then attach drops and rebuilds the page's view; the rebuilt view is expected to
        // list the records again.
        activity.getSupportFragmentManager().beginTransaction().detach(page[0]).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page[0]).commitNow();
        host = AppHost.run(host, 1000);
        // The list is read after the run from the rebuilt view, not from the view that existed
        // before the detach.
        RecyclerView list = page[0].getView().findViewById(R.id.rlv_genset_account);

        assertTrue(LedgerHost.tap(host, list, "Key parts list") instanceof UserGensetLedgerBomShowAct);
    }

    @Test
    public void serviceRecordsOpenTheirOrders() throws Exception {
        // As the ledger's taps start them: the record's order.
        Activity repair = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserGensetLedgerRepaireShowAct.class)
                .putExtra("repairSheetId", 1)), 3000);
        // The repair detail, keyed by repairSheetId 1, shows its sheet number and work text.
        List<String> texts = AppHost.texts(repair);
        assertTrue(texts.toString(), texts.contains("FW202601050001"));
        assertTrue(texts.toString(), texts.contains("Replaced the oil pressure sender and the oil filter"));

        Activity maintenance = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserGensetLedgerOutMaintenanceShowAct.class)
                .putExtra("repairSheetId", 3)), 3000);
        texts = AppHost.texts(maintenance);
        assertTrue(texts.toString(), texts.contains("FW202512200003"));
        assertTrue(texts.toString(), texts.contains("Yearly maintenance: oil, filters and coolant"));

        // Sheet 8 is opened only after LedgerStore.reportedInstallation has been applied to this
        // server.
        LedgerStore.reportedInstallation(server);
        Activity install = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserGensetLedgerInstallDebugShowAct.class)
                .putExtra("repairSheetId", 8)), 3000);
        texts = AppHost.texts(install);
        assertTrue(texts.toString(), texts.contains("FW202512220008"));
        assertTrue(texts.toString(), texts.contains("Set on its base, wired to the switchboard and commissioned under load"));

        Activity inPlant = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserGensetLedgerInsiteMaintenanceShowAct.class)
                .putExtra("genset_ledger_id", 1)), 3000);
        texts = AppHost.texts(inPlant);
        assertTrue(texts.toString(), texts.contains("Harbor Road 1"));
        assertTrue(texts.toString(), texts.contains("Replace oil filter"));
    }

    @Test
    public void aRecordNoLongerKeptGetsTheServersMessage() throws Exception {
        AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserGensetLedgerBomShowAct.class)
                .putExtra("genset_ledger_id", 9999)), 3000);
        // Id 9999 has no ledger record; the toast is compared with equals, so a missing toast
        // fails with null as the message.
        assertTrue(ShadowToast.getTextOfLatestToast(), "台账记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLedgerWithoutItsGensetGetsTheServersMessage() throws Exception {
        GensetLedgerFrag[] page = new GensetLedgerFrag[1];
        // Id 0 puts no genset in the arguments; the page shows the server's message, and its list
        // stays empty.
        ledgerPage(page, 0);
        assertTrue(ShadowToast.getTextOfLatestToast(), "机组不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter exists but holds no items.
        assertTrue(((RecyclerView) page[0].getView().findViewById(R.id.rlv_genset_account)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aPartsPageMadeVisibleBeforeItsViewListsTheKeyParts() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("genset_id", 101);
        GensetOrderImportantPartsAccountFrag parts = GensetOrderImportantPartsAccountFrag.newInstanceFrag(arguments);
        AppCompatActivity host = Robolectric.buildActivity(AutoLoginAppCompatAty.class).setup().get();
        // As a pager does with its first page: marked visible before the page is added.
        parts.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, parts).commitNow();
        List<String> texts = AppHost.texts(AppHost.run(host, 2000));
        assertTrue(texts.toString(), texts.contains("发动机") && texts.contains("KTAA19-G6A"));
    }

    @Test
    public void leavingTheTestReportPageWhileItLoadsIsHarmless() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("genset_id", 101);
        GensetOrderTestReportAccountFrag report = GensetOrderTestReportAccountFrag.newInstanceFrag(arguments);
        AppCompatActivity host = Robolectric.buildActivity(AutoLoginAppCompatAty.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        // Here the page is added first and marked visible after, so its request is under way when
        // the detach is posted.
        report.setUserVisibleHint(true);
        // The user swipes the page away right after its request went out: its view is dropped.
        new Handler(Looper.getMainLooper()).post(() ->
                host.getSupportFragmentManager().beginTransaction().detach(report).commitNow());
        // crashesDuring collects what is thrown during the run, including a late reply that
        // reaches the dropped view; the list must be empty.
        List<Throwable> crashes = AppHost.crashesDuring(() -> {
            AppHost.run(host, 2000);
        });
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
