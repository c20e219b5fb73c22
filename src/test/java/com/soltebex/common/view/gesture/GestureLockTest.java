package com.soltebex.common.view.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pad reports the points a drawing joins, which the lock screens compare as the password. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    private GestureLock lock;
    private final List<List<Integer>> reported = new ArrayList<>();

    @Before
    public void setUp() {
        lock = new GestureLock(RuntimeEnvironment.application);
        // 300 x 300: point n sits at column (n-1)%3, row (n-1)/3, centres 50, 150, 250
        lock.layout(0, 0, 300, 300);
        lock.setOnDrawFinishedListener(passList -> {
            reported.add(passList);
            return true;
        });
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        lock.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Draws through the given (x, y) pairs and lifts the finger at the last one. */
    private void draw(float... xy) {
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    @Test
    public void reportsJoinedPointsInOrderEachOnce() {
        // 1 -> 2 -> 3 -> 5, passing over 2 again and through the gap between points
        draw(50, 50, 100, 50, 150, 50, 250, 50, 150, 50, 150, 150);

        assertEquals(1, reported.size());
        assertEquals(Arrays.asList(1, 2, 3, 5), reported.get(0));
    }

    @Test
    public void nextDrawingStartsAfresh() {
        draw(50, 50, 50, 150, 50, 250);
        draw(250, 250, 150, 250);

        assertEquals(Arrays.asList(1, 4, 7), reported.get(0));
        assertEquals(Arrays.asList(9, 8), reported.get(1));
    }

    @Test
    public void lockedPadReportsNothing() {
        lock.candraw = false;
        draw(50, 50, 150, 50, 250, 50);

        assertTrue(reported.isEmpty());
    }
}
