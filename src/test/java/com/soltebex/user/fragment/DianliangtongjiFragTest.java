package com.soltebex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.soltebex.AppHost;
import com.soltebex.LedgerHost;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.user.activity.GensetAccountAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.StubServer;

/** Job 27: the energy page of a genset's ledger, the meter reading day by day from the seeded running records. */
@RunWith(RobolectricTestRunner.class)
public class DianliangtongjiFragTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        GensetTests.settle();
        server.stop();
    }

    @Test
    public void energyOfTheChosenDaysShowsAsACurve() throws Exception {
        Generatorset genset = new Generatorset();
        genset.setID(101);
        genset.setDisplayName("Dock gate G1");
        // As GensetActivity and the genset list start the ledger (GensetAccountAct.start); energy is its last page.
        Intent intent = new Intent(GensetMoreHost.mainScreen(), GensetAccountAct.class);
        intent.putExtra("genset_id", 101);
        intent.putExtra("genset", genset);
        AppCompatActivity screen = (AppCompatActivity) AppHost.run(AppHost.start(intent), 3000);
        DianliangtongjiFrag energy = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof DianliangtongjiFrag) {
                energy = (DianliangtongjiFrag) page;
            }
        }
        View view = energy.getView();

        // The days chosen with the two date pickers, which then ask again.
        ((TextView) view.findViewById(R.id.tv_btn_genset_account_search_time_s)).setText("2026-11-01");
        ((TextView) view.findViewById(R.id.tv_btn_genset_account_search_time_e)).setText("2026-11-06");
        energy.getData();
        AppHost.run(screen, 2000);

        LineDataSet curve = (LineDataSet) ((LineChart) view.findViewById(R.id.lineChart)).getData().getDataSetByIndex(0);
        assertEquals("Total energy generated", curve.getLabel());
        assertEquals(6, curve.getEntryCount());
        // Genset 101 ran on 2 November (meter 52000 to 52610 kWh) and on 5 November (to 52880).
        float[] readings = {0, 52610, 52610, 52610, 52880, 52880};
        for (int i = 0; i < readings.length; i++) {
            assertEquals(readings[i], curve.getEntryForIndex(i).getY(), 0.01f);
        }
        // The year's three runs: 1010 kWh in seven and a half hours.
        assertEquals("1010.0kwh", ((TextView) view.findViewById(R.id.tv_fdl)).getText().toString());
        assertEquals("450min(7h30min)", ((TextView) view.findViewById(R.id.tv_fdsj)).getText().toString());
    }

    /** The owner asks for the energy of his days; the server doesn't answer and he leaves before the failure comes back. */
    @Test
    public void leavingWhileTheEnergyFailsToLoadDoesNotCrash() throws Exception {
        List<Throwable> crashes = AppHost.crashesDuring(() -> {
            GensetMoreHost.mainScreen();
            ActivityController<GensetAccountAct> screen = LedgerHost.open(GensetAccountAct.class);
            AppHost.run(screen.get(), 3000);
            // The call fails once the owner has left.
            AppHost.whileTheServerIsSilent(server, () -> {
                for (Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
                    if (page instanceof DianliangtongjiFrag) {
                        ((DianliangtongjiFrag) page).getData();
                    }
                }
                LedgerHost.leave(screen);
            });
            AppHost.run(screen.get(), 2000); // the failure comes after the screen has gone
        });
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
