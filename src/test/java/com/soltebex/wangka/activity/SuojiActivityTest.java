package com.soltebex.wangka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.LedgerHost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.user.activity.GensetAccountActTest;
import com.soltebex.user.fragment.GensetOperateRecordAccountFrag;
import com.soltebex.wangka.dialog.SuojiDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.GensetMoreCalls;
import server.StubServer;

/** Job 22: remote lock and unlock of a genset, opened from the genset hub with its id. */
@RunWith(RobolectricTestRunner.class)
public class SuojiActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the screen after two seconds of main-loop time, long enough for its first status
     * request to answer.
     */
    private Activity lockScreen(String gensetId) throws Exception {
        // As GensetActivity starts it (its menu entry 11).
        Intent intent = new Intent(GensetMoreHost.mainScreen(), SuojiActivity.class);
        intent.putExtra("GeneratorSetId", gensetId);
        return AppHost.run(AppHost.start(intent), 2000);
    }

    @Test
    public void lockIsListedWithItsTimeAndUndoneByUnlock() throws Exception {
        Activity screen = lockScreen("101");
        TextView state = screen.findViewById(R.id.tv_suojitype);
        // Genset 101 starts in the string_jzjs state; the steps below expect string_jzsdz right
        // after confirming and string_jzsd once the controller has acted.
        assertEquals(screen.getString(R.string.string_jzjs), state.getText().toString());

        screen.findViewById(R.id.tv_suoji).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.et_nr)).setText("Rent overdue");
        dialog.findViewById(R.id.tv_queding).performClick();
        AppHost.run(screen, 1000);
        assertEquals(screen.getString(R.string.string_jzsdz), state.getText().toString());

        // The controller carries it out; the screen polls every 3 seconds.
        AppHost.run(screen, 4000);
        assertEquals(screen.getString(R.string.string_jzsd), state.getText().toString());
        assertEquals("Rent overdue", GensetMoreCalls.stored(server, "ledgerOperations").get(4).getAsJsonObject().get("Content").getAsString());

        ((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout)).autoRefresh();
        AppHost.run(screen, 1500);
        // The lock is listed with its time.
        RecyclerView list = screen.findViewById(R.id.rv_rec);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Remote lock", GensetTests.text(list, 0, R.id.tv_lx));
        // Only the date part is compared, so the test passes whatever the time of the run.
        assertTrue(GensetTests.text(list, 0, R.id.tv_czsj).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        // Undoes the lock; the helper waits up to ten seconds for the string_jzjs state.
        command(screen, R.id.tv_jiesuo, "Rent paid", R.string.string_jzjs);
        // The genset's ledger lists the lock under the unlock.
        RecyclerView operations = LedgerHost.page(GensetAccountActTest.ledger(), 1, GensetOperateRecordAccountFrag.class);
        // Row 1 of the ledger's operation page must read string_sj, the label of the earlier lock.
        assertEquals(screen.getString(R.string.sj), GensetTests.text(operations, 1, R.id.tv_genset_operate_type));
    }

    /** Taps the command's button, writes the reason into its dialog, confirms, and waits until the screen shows the state reached. */
    private static void command(Activity screen, int button, String reason, int reached) throws Exception {
        screen.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_nr)).setText(reason);
        dialog.findViewById(R.id.tv_queding).performClick();
        TextView state = screen.findViewById(R.id.tv_suojitype);
        // The controller carries it out; the screen polls every 3 seconds.
        for (int i = 0; i < 20 && !screen.getString(reached).equals(state.getText().toString()); i++) AppHost.run(screen, 500);
        assertEquals(screen.getString(reached), state.getText().toString());
    }

    @Test
    public void lockTapOnALockedGensetOpensNoDialog() throws Exception {
        Activity screen = lockScreen("105");
        assertEquals(screen.getString(R.string.string_jzsd), ((TextView) screen.findViewById(R.id.tv_suojitype)).getText().toString());

        screen.findViewById(R.id.tv_suoji).performClick();
        // ButterKnife's click guard opens again on the next main-loop turn.
        AppHost.run(screen, 200);

        // Checks only that no SuojiDialog was the latest; instanceof is false for null too, so "no
        // dialog at all" also passes.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SuojiDialog);
    }

    @Test
    public void lockTapWhileTheStatusFailsToLoadOpensTheDialog() throws Exception {
        Intent intent = new Intent(GensetMoreHost.mainScreen(), SuojiActivity.class).putExtra("GeneratorSetId", "101");
        server.stop(); // the status requests fail: no status has arrived
        Activity screen = AppHost.run(AppHost.start(intent), 1000);

        screen.findViewById(R.id.tv_suoji).performClick();

        // With no status known, the tap is not blocked and the reason dialog opens.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SuojiDialog);
    }

    @Test
    public void aStatusRefusedAfterTheSessionEndsKeepsTheLastStatus() throws Exception {
        Activity screen = lockScreen("105");
        AppHost.endSessions(server); // the session ends: the next polls are refused

        // Four seconds lets at least one refused poll come back.
        AppHost.run(screen, 4000);

        assertEquals(screen.getString(R.string.string_jzsd), ((TextView) screen.findViewById(R.id.tv_suojitype)).getText().toString());
    }
}
