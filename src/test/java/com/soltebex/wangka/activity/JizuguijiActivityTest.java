/*
 * Robolectric tests of a genset's track screen, started the way GensetActivity starts it, with the
 * genset id as a String and a Generatorset extra. The start day is picked on a DatePickerDialog,
 * which reloads the track. The drawn polyline is then read from the map's private "overlays" list
 * by reflection. A start day after the span's end is refused with a toast.
 */
package com.soltebex.wangka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.bean.Generatorset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import server.StubServer;

/** Job 20: a genset's track over a span of days, drawn on the map stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JizuguijiActivityTest {

    /**
     * Holds the server of the current test, replaced before each one.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity trackScreen() throws Exception {
        Generatorset genset = new Generatorset();
        genset.setID(101);
        genset.setDisplayName("Dock gate G1");
        // Coordinates are set so the screen has a position for the genset before any track loads.
        genset.setLongitude(121.4737);
        genset.setLatitude(31.2304);
        // As GensetActivity starts it (its menu entry 10).
        Intent intent = new Intent(GensetMoreHost.mainScreen(), JizuguijiActivity.class);
        intent.putExtra("GeneratorSetId", "101");
        intent.putExtra("CrewMap.genset", genset);
        // Runs long enough for the first load of the track to answer.
        return AppHost.run(AppHost.start(intent), 2000);
    }

    /** Picks a start day on the start label's date picker. */
    private void pickStart(Activity screen, int year, int month, int day) throws Exception {
        screen.findViewById(R.id.tv_btn_genset_location_search_time_s).performClick();
        // The start label opens a DatePickerDialog, the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months here are zero-based, so month 10 is shown as "11" on the label.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming reloads the track for the new span; the run waits for the answer.
        AppHost.run(screen, 1500);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> overlays(Activity screen) throws Exception {
        BaiduMap map = ((MapView) screen.findViewById(R.id.map_view)).getMap();
        // Reads the private "overlays" field of BaiduMap, since the test has no other way to list
        // what was drawn.
        Field field = BaiduMap.class.getDeclaredField("overlays");
        field.setAccessible(true);
        return (List<Object>) field.get(map);
    }

    @Test
    public void trackOfTheSpanIsDrawnFromStartToEnd() throws Exception {
        Activity screen = trackScreen();
        // Nothing recorded today.
        assertEquals(screen.getString(R.string.now_no_data), ShadowToast.getTextOfLatestToast());

        // Month 10 is zero-based and is shown as "11", as the next assertion expects.
        pickStart(screen, 2026, 10, 1);

        assertEquals("2026-11-01", ((TextView) screen.findViewById(R.id.tv_btn_genset_location_search_time_s)).getText().toString());
        Polyline line = null;
        // Keeps the last Polyline among the overlays, the track drawn after the new start day.
        for (Object overlay : overlays(screen)) {
            if (overlay instanceof Polyline) line = (Polyline) overlay;
        }
        assertTrue(line != null);
        // The four points recorded for the genset in the span, joined in order.
        assertEquals(4, line.getPoints().size());
    }

    @Test
    public void startAfterTheEndIsRefused() throws Exception {
        Activity screen = trackScreen();
        // Reads the label before the pick so the test can check it is left as it was.
        String before = ((TextView) screen.findViewById(R.id.tv_btn_genset_location_search_time_s)).getText().toString();

        // A start day years ahead, after the span's end.
        pickStart(screen, 2030, 0, 1);

        assertEquals(screen.getString(R.string.please_choose_the_right_date), ShadowToast.getTextOfLatestToast());
        // The refused day is not written to the label.
        assertEquals(before, ((TextView) screen.findViewById(R.id.tv_btn_genset_location_search_time_s)).getText().toString());
    }
}
