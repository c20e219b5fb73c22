package com.soltebex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.AppHost;
import com.soltebex.LedgerHost;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.bean.Generatorset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.GensetMoreCalls;
import server.StubServer;

/** Job 25: a genset's ledger: running records, operations and energy of a span, from the seed. */
@RunWith(RobolectricTestRunner.class)
public class GensetAccountActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static AppCompatActivity ledger() throws Exception {
        Generatorset genset = new Generatorset();
        genset.setID(101);
        genset.setDisplayName("Dock gate G1");
        // As GensetActivity and the genset list start it (GensetAccountAct.start).
        Intent intent = new Intent(GensetMoreHost.mainScreen(), GensetAccountAct.class);
        intent.putExtra("genset_id", 101);
        intent.putExtra("genset", genset);
        return (AppCompatActivity) AppHost.run(AppHost.start(intent), 3000);
    }

    /** Types the span into a page's date buttons and pulls to refresh, as the date pickers do. */
    private View search(AppCompatActivity screen, int page, String from, String to) throws Exception {
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        View view = pages.get(page).getView();
        ((TextView) view.findViewById(R.id.tv_btn_genset_account_search_time_s)).setText(from);
        ((TextView) view.findViewById(R.id.tv_btn_genset_account_search_time_e)).setText(to);
        ((SmartRefreshLayout) view.findViewById(R.id.srl_genset_account)).autoRefresh();
        AppHost.run(screen, 2000);
        return view;
    }

    @Test
    public void runningAndOperationRecordsOfTheSpanShow() throws Exception {
        AppCompatActivity screen = ledger();
        assertEquals("Dock gate G1—" + screen.getString(R.string.string_genset_detail_account),
                ((TextView) screen.findViewById(R.id.tv_title_bar)).getText().toString());

        View running = search(screen, 0, "2026-11-01", "2026-11-10");
        // Genset 101 ran on 2 and 5 November; the run of the 12th is outside the span.
        RecyclerView runs = running.findViewById(R.id.rlv_genset_account);
        assertEquals(2, runs.getAdapter().getItemCount());
        // Finished runs, newest first, with their end, duration and energy.
        assertEquals("2026-11-05 16:00", GensetTests.text(runs, 0, R.id.tv_genset_running_end_time));
        assertEquals("2 h 0 min", GensetTests.text(runs, 0, R.id.tv_genset_running_continue_time));
        assertEquals("270.0 kWh", GensetTests.text(runs, 0, R.id.tv_genset_running_etectric_time));
        assertEquals("4 h 30 min", GensetTests.text(runs, 1, R.id.tv_genset_running_continue_time));

        View operations = search(screen, 1, "2026-11-01", "2026-11-30");
        assertEquals(2, ((RecyclerView) operations.findViewById(R.id.rlv_genset_account)).getAdapter().getItemCount());
    }

    /** An operation the server keeps without a type name is listed with an empty type. */
    @Test
    public void operationWithoutATypeNameIsListed() throws Exception {
        JsonObject unnamed = new JsonObject();
        unnamed.addProperty("GeneratorSetId", 101);
        unnamed.addProperty("Content", "Switched to gas");
        unnamed.addProperty("UserName", "Li Ming");
        unnamed.addProperty("Creare_Time", "2026-11-06 09:00:00");
        GensetMoreCalls.stored(server, "ledgerOperations").add(unnamed);

        RecyclerView operations = search(ledger(), 1, "2026-11-01", "2026-11-30").findViewById(R.id.rlv_genset_account);
        assertEquals("Switched to gas", GensetTests.text(operations, 0, R.id.tv_genset_operate_content));
        assertEquals("", GensetTests.text(operations, 0, R.id.tv_genset_operate_type));
    }

    @Test
    public void startAfterEndGetsTheServersMessage() throws Exception {
        AppCompatActivity screen = ledger();
        search(screen, 0, "2026-11-10", "2026-11-01");

        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
    }

    /** The owner asks for the runs of a span; the server doesn't answer and the owner leaves before the failure comes back. */
    @Test
    public void leavingWhileTheRunsFailToLoadDoesNotCrash() throws Exception {
        List<Throwable> crashes = AppHost.crashesDuring(() -> {
            GensetMoreHost.mainScreen();
            ActivityController<GensetAccountAct> screen = LedgerHost.open(GensetAccountAct.class);
            AppHost.run(screen.get(), 3000);
            // The call fails once the owner has left.
            AppHost.whileTheServerIsSilent(server, () -> {
                search(screen.get(), 0, "2026-11-01", "2026-11-10");
                LedgerHost.leave(screen);
            });
            AppHost.run(screen.get(), 2000); // the failure comes after the screen has gone
        });
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
