package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.CheckBox;

import com.a8.bone.user.R;
import com.soltebex.AppHost;

import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import device.ControllerDevice;

/**
 * Job 29, the live chart: RealTimeChartActivity listens on the controller port; the controller answers register
 * reads (two bytes each, four hex digits to the app), and each batch of four shows as one point a line.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealTimeChartActivityTest {

    private ActivityController<RealTimeChartActivity> controller;
    private RealTimeChartActivity screen;
    private LineChartView chart;

    @Before
    public void openScreen() throws Exception {
        ControllerPort.free();
        // No screen of this flavor starts it: opened as its manifest entry allows, with no extras.
        controller = Robolectric.buildActivity(RealTimeChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealTimeChartActivity.class)).setup();
        screen = controller.get();
        chart = screen.findViewById(R.id.lineView);
    }

    @After
    public void closeScreen() throws Exception {
        // Leaving the screen stops its listener (onStop).
        controller.pause().stop().destroy();
    }

    private void answer(ControllerDevice device, int... registers) throws Exception {
        for (int register : registers) {
            device.sendRegister(register);
            AppHost.run(screen, 200);
        }
    }

    private List<Line> lines() {
        return chart.getLineChartData().getLines();
    }

    @Test
    public void registersTheControllerAnswersShowOnTheLiveChart() throws Exception {
        try (ControllerDevice device = ControllerPort.connect()) {
            AppHost.run(screen, 200);
            assertEquals("设备连接成功！", ShadowToast.getTextOfLatestToast());
            // Battery 24.5 V, charger 27.6 V, charging current 1.2 A, water temperature (offset register).
            answer(device, 245, 276, 12, 850);
            answer(device, 246, 277, 11, 851);
        }

        PointValue battery = lines().get(0).getValues().get(1);
        assertEquals(2, lines().get(0).getValues().size());
        assertEquals(1f, battery.getX(), 0f);
        assertEquals(246f, battery.getY(), 0f);
        assertEquals(25, battery.getLabelTextsize());
        assertEquals(11f, lines().get(2).getValues().get(1).getY(), 0f);
        // Water temperature is plotted as (raw + 32767) / 10; the chart's top is the batch's largest value + 100.
        assertEquals(3361.8f, lines().get(3).getValues().get(1).getY(), 0.01f);
        assertEquals(3461.8f, chart.getMaximumViewport().top, 0.01f);
        assertTrue(lines().get(4).getValues().isEmpty());
        // One time label a batch on the x axis.
        assertEquals(2, chart.getLineChartData().getAxisXBottom().getValues().size());

        // Unticking a reading hides its line.
        ((CheckBox) screen.findViewById(R.id.cb_dcdy)).performClick();
        assertFalse(lines().get(0).hasLines());
        assertFalse(lines().get(0).hasPoints());
        assertTrue(lines().get(1).hasLines());

        // The served renderer draws the points and their labels.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int charger = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == lines().get(1).getColor()) charger++;
            }
        }
        assertTrue(charger > 0);
    }

    @Test
    public void aControllerThatClosesMidBatchIsFollowedByTheNextConnection() throws Exception {
        try (ControllerDevice device = ControllerPort.connect()) {
            answer(device, 245, 276);
        }
        AppHost.run(screen, 200);
        // Half a batch: nothing is plotted yet.
        assertTrue(lines().get(0).getValues().isEmpty());

        // The screen keeps listening; the controller reconnects and the batch completes.
        try (ControllerDevice device = ControllerPort.connect()) {
            answer(device, 12, 850);
        }
        assertEquals(245f, lines().get(0).getValues().get(0).getY(), 0f);
        assertEquals(12f, lines().get(2).getValues().get(0).getY(), 0f);
    }

    @Test
    public void anAnswerThatIsNotOneRegisterIsRefused() throws Exception {
        try (ControllerDevice device = ControllerPort.connect()) {
            answer(device, 245, 276);
            // Three bytes: six hex digits, not the four of one register.
            device.sendBytes((byte) 0x01, (byte) 0x02, (byte) 0xFF);
            AppHost.run(screen, 200);
            device.sendRegister(850);
            try {
                AppHost.run(screen, 200);
                throw new AssertionError("the batch was plotted");
            } catch (NumberFormatException refused) {
                assertEquals("Wrong length: 6, must be 4.", refused.getMessage());
            }
        }
        // Nothing of the bad answer's place is plotted.
        assertTrue(lines().get(2).getValues().isEmpty());
    }
}
