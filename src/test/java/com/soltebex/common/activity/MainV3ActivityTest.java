/*
 * Drives Home's status entries and the genset list they open, against a stub server that is
 * started before each test and stopped after it. Each test reaches Home through
 * GensetTests.mainScreen and taps an entry. It then runs the looper with AppHost.run for a bounded
 * time and checks which activity is in front and which texts it shows. The third test edits the
 * server's stored genset records before Home is opened, so the list loads the changed data.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetTests;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 12: Home's status counts open the gensets of that status (stubs/server/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class MainV3ActivityTest {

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

    @Test
    public void alarmCountOpensTheAlarmingGensets() throws Exception {
        Activity home = GensetTests.mainScreen();
        // The alarm entry opens the same MainV3Activity class, so the check is on which gensets it
        // lists, not on the type of screen.
        home.findViewById(R.id.ll_baojin).performClick();
        Activity screen = AppHost.run(home, 4000);

        assertTrue(screen instanceof MainV3Activity);
        List<String> texts = AppHost.texts(screen);
        // Warehouse G3 is expected among the alarming gensets and Dock gate G1 is not.
        assertTrue(texts.contains("Warehouse G3"));
        assertFalse(texts.contains("Dock gate G1"));
    }

    @Test
    public void searchByNameFindsThoseGensets() throws Exception {
        Activity home = GensetTests.mainScreen();
        // The all-gensets entry gives an unfiltered list to search in.
        home.findViewById(R.id.ll_quanbu).performClick();
        Activity screen = AppHost.run(home, 3000);

        ((EditText) screen.findViewById(R.id.et_search_custom)).setText("dock");
        screen.findViewById(R.id.iv_btn_search).performClick();
        screen = AppHost.run(screen, 3000);

        // Both docks' gensets, and no other: the first row shows, the list holds two.
        RecyclerView rows = screen.findViewById(R.id.rv_genset);
        // The adapter count checks the whole result, while the texts below only see the rows that
        // are laid out.
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.contains("Dock gate G1"));
        assertFalse(texts.contains("Warehouse G3"));
    }

    @Test
    public void aSimCardExpiredTwentyDaysAgoStillShowsItsNotice() throws Exception {
        // Dock gate G2's SIM card ran out 20 days ago; the list reminds of it for 60 days.
        for (JsonElement e : GensetTests.store(server).getAsJsonArray("gensets")) {
            JsonObject genset = e.getAsJsonObject();
            // GensetID 102 is the record that this test expects to be listed as Dock gate G2.
            if (genset.get("GensetID").getAsInt() == 102) {
                genset.addProperty("SimIsRemind", true);
                // The date is written in the /Date(milliseconds)/ form of the stored records. 20 *
                // 86400000 ms is 20 days back, inside the 60-day window named above.
                genset.addProperty("SimDate", "/Date(" + (System.currentTimeMillis() - 20 * 86400000L) + ")/");
            }
        }
        Activity home = GensetTests.mainScreen();
        home.findViewById(R.id.ll_quanbu).performClick();
        Activity screen = AppHost.run(home, 3000);

        RecyclerView rows = screen.findViewById(R.id.rv_genset);
        View notice = null;
        // Every adapter position is checked, and the notice of the row named Dock gate G2 is kept.
        // If no row matches, notice stays null and the assertion below throws.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = GensetTests.row(rows, i);
            TextView name = row.findViewById(R.id.tv_genset_name);
            if (name != null && "Dock gate G2".contentEquals(name.getText())) notice = row.findViewById(R.id.tv_wk);
        }
        assertEquals(View.VISIBLE, notice.getVisibility());
        // Only the prefix is compared, since the notice text goes on past the string_wkdq resource
        // text.
        assertTrue(((TextView) notice).getText().toString().startsWith(screen.getString(R.string.string_wkdq)));
    }
}
