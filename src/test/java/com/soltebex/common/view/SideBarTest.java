/*
 * Touches a SideBar laid out at one letter per 10 px and records each letter the listener reports,
 * together with its index. setUp gives each test a fresh bar, list and record.
 */
package com.soltebex.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The index bar tells the list which letter was touched, to jump to that letter's rows. */
@RunWith(RobolectricTestRunner.class)
public class SideBarTest {

    private SideBar sideBar;
    private ListView listView;
    private final List<String> touched = new ArrayList<>();

    @Before
    public void setUp() {
        sideBar = new SideBar(RuntimeEnvironment.application);
        // one letter every 10 px
        sideBar.layout(0, 0, 20, SideBar.text.length * 10);
        listView = new ListView(RuntimeEnvironment.application);
        sideBar.setListView(listView);
        // The listener appends letter and index together, e.g. C and 2 give C2.
        sideBar.setOnTouchingLetterChangedListener((s, textIndex) -> touched.add(s + textIndex));
    }

    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x is 10, inside the 20 px width, so only y chooses the letter.
        sideBar.onTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void reportsEachLetterPassedOnceWithItsIndex() {
        // A one-row adapter is set here; the second test, with no adapter, gets no letter.
        listView.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.application, 0, Collections.singletonList("Aa")));

        // y 25 falls in the third band, C at index 2; 28 stays in the same band and reports
        // nothing new; 35 gives D3.
        touch(MotionEvent.ACTION_DOWN, 25);
        touch(MotionEvent.ACTION_MOVE, 28);
        touch(MotionEvent.ACTION_MOVE, 35);
        // A y far past the bottom reports the last entry, # at index 26, and the up event adds
        // nothing.
        touch(MotionEvent.ACTION_MOVE, 10000);
        touch(MotionEvent.ACTION_UP, 10000);

        assertEquals(3, touched.size());
        assertEquals("C2", touched.get(0));
        assertEquals("D3", touched.get(1));
        assertEquals("#26", touched.get(2));
    }

    @Test
    public void emptyListGetsNoLetter() {
        // No adapter is set on the list here, so these touches report no letter.
        touch(MotionEvent.ACTION_DOWN, 25);
        touch(MotionEvent.ACTION_UP, 25);

        assertTrue(touched.isEmpty());
    }
}
