/*
 * Tests the single-quantity history chart, started with a Generatorset under "genset" against the
 * server from GensetMoreHost. The helpers drive the screen as a user would. choose opens the
 * quantity dialog and clicks the row whose name matches, and range types both ends and presses
 * search. The tests check a chosen quantity's unit and curve points, and the single-line chart and
 * toast for the default quantity. They also check the toasts that refuse a range longer than a day
 * or in reverse order.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.bean.Generatorset;

import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 27: one quantity of a genset's history over a chosen range (at most a day), from the seeded day profiles. */
@RunWith(RobolectricTestRunner.class)
public class NewStatisticActivityTest {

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

    /** Started as its callers would: the genset under "genset". */
    private Activity statistics() throws Exception {
        // Only the id and the display name are set; the other fields keep their defaults.
        Generatorset genset = new Generatorset();
        genset.setID(101);
        genset.setDisplayName("Dock gate G1");
        Intent intent = new Intent(GensetMoreHost.mainScreen(), NewStatisticActivity.class);
        intent.putExtra("genset", genset);
        return AppHost.run(AppHost.start(intent), 2000);
    }

    private static void choose(Activity screen, String quantity) throws Exception {
        // Tapping the attribute opens the list dialog that choose then reads.
        screen.findViewById(R.id.tv_attribute).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The position of a name in the shuxing array is the row clicked, which holds while the
        // dialog lists that array in its order; an unknown name clicks nothing.
        String[] names = screen.getResources().getStringArray(R.array.shuxing);
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(quantity)) {
                // getChildAt(i) needs that row laid out; the position and id passed are both i.
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
        AppHost.run(screen, 200);
    }

    private static void range(Activity screen, String from, String to) throws Exception {
        ((TextView) screen.findViewById(R.id.tv_time_start)).setText(from);
        ((TextView) screen.findViewById(R.id.tv_time_end)).setText(to);
        screen.findViewById(R.id.btn_search).performClick();
        AppHost.run(screen, 2000);
    }

    @Test
    public void oilPressureOfARangeShowsAsItsSeededCurve() throws Exception {
        Activity screen = statistics();
        // The title is the genset's name followed by "-".
        assertEquals("Dock gate G1-", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());

        choose(screen, "Oil pressure");
        assertEquals("Oil pressure", ((TextView) screen.findViewById(R.id.tv_attribute)).getText().toString());
        range(screen, "2026-11-02 00:00", "2026-11-02 02:00");

        assertEquals("Oil pressure", ((TextView) screen.findViewById(R.id.tv_shuxing)).getText().toString());
        assertEquals("kPa", ((TextView) screen.findViewById(R.id.tv_danweiY)).getText().toString());
        List<Line> lines = ((LineChartView) screen.findViewById(R.id.chart)).getLineChartData().getLines();
        // Two hours in samples of ten minutes, each its own line, between the two anchors of the range.
        assertEquals(12 + 2, lines.size());
        // Genset 101's oil pressure is 400 kPa at midnight, 405 at one o'clock, 410 at two.
        PointValue first = lines.get(1).getValues().get(0);
        // x is milliseconds from the range start: 0 at the start, 3600000 one hour in and 7200000
        // at the end.
        assertEquals(0f, first.getX(), 0f);
        assertEquals(400f, first.getY(), 0.01f);
        PointValue hour = lines.get(7).getValues().get(0);
        assertEquals(3600000f, hour.getX(), 1f);
        assertEquals(405f, hour.getY(), 0.01f);
        PointValue end = lines.get(12).getValues().get(1);
        assertEquals(7200000f, end.getX(), 1f);
        // The end value lies strictly between the one o'clock and two o'clock readings, so it
        // matches neither seeded hour.
        assertTrue(end.getY() > 405f && end.getY() < 410f);
    }

    @Test
    public void aQuantityWithoutHistoryDrawsTheEmptyAxes() throws Exception {
        // Battery voltage, chosen at first, is not in the seeded history.
        Activity screen = statistics();

        // The default quantity draws only the axes: the no-data toast, the unit "V" and a single
        // line.
        assertEquals(screen.getString(R.string.have_no_more_data), ShadowToast.getTextOfLatestToast());
        assertEquals("V", ((TextView) screen.findViewById(R.id.tv_danweiY)).getText().toString());
        List<Line> lines = ((LineChartView) screen.findViewById(R.id.chart)).getLineChartData().getLines();
        assertEquals(1, lines.size());
    }

    @Test
    public void rangeOfMoreThanADayOrBackwardsIsRefused() throws Exception {
        Activity screen = statistics();

        // Twenty-six hours apart, beyond the one-day limit.
        range(screen, "2026-11-01 00:00", "2026-11-02 02:00");
        assertEquals(screen.getString(R.string.space_should_less1day), ShadowToast.getTextOfLatestToast());

        // The end comes before the start, which gets its own message.
        range(screen, "2026-11-02 02:00", "2026-11-02 00:00");
        assertEquals(screen.getString(R.string.Sequence_error), ShadowToast.getTextOfLatestToast());
    }
}
