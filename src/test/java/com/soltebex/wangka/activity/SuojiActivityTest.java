package com.soltebex.wangka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.wangka.dialog.SuojiDialog;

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

    private Activity lockScreen(String gensetId) throws Exception {
        // As GensetActivity starts it (its menu entry 11).
        Intent intent = new Intent(GensetMoreHost.mainScreen(), SuojiActivity.class);
        intent.putExtra("GeneratorSetId", gensetId);
        return AppHost.run(AppHost.start(intent), 2000);
    }

    @Test
    public void lockCommandIsPostedAndTheGensetBecomesLocked() throws Exception {
        Activity screen = lockScreen("101");
        TextView state = screen.findViewById(R.id.tv_suojitype);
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
        assertEquals("Rent overdue", GensetMoreCalls.stored(server, "lockRecords").get(1).getAsJsonObject().get("Content").getAsString());
    }

    @Test
    public void lockTapOnALockedGensetOpensNoDialog() throws Exception {
        Activity screen = lockScreen("105");
        assertEquals(screen.getString(R.string.string_jzsd), ((TextView) screen.findViewById(R.id.tv_suojitype)).getText().toString());

        screen.findViewById(R.id.tv_suoji).performClick();
        // ButterKnife's click guard opens again on the next main-loop turn.
        AppHost.run(screen, 200);

        assertFalse(ShadowDialog.getLatestDialog() instanceof SuojiDialog);
    }
}
