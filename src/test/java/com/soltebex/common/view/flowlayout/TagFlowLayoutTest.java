/*
 * Tests TagFlowLayout over a three-tag TagAdapter. Each click on a child toggles that position in
 * getSelectedList before the tag click listener runs. Positions marked on the adapter after
 * setAdapter show in the selection, and a click takes them out again.
 */
package com.soltebex.common.view.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Tags toggle on click, and the repair forms read the selection to keep the description in step. */
@RunWith(RobolectricTestRunner.class)
public class TagFlowLayoutTest {

    private TagFlowLayout layout;
    private TagAdapter<String> adapter;
    /**
     * Each entry is "position:selected", as the listener saw the selection during that click.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        layout = new TagFlowLayout(RuntimeEnvironment.application);
        // Each tag is a plain TextView: position 0 is Engine, 1 Alternator, 2 Panel.
        adapter = new TagAdapter<String>(Arrays.asList("Engine", "Alternator", "Panel")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(parent.getContext());
                tv.setText(s);
                return tv;
            }
        };
        layout.setAdapter(adapter);
        // the listener sees the selection as it is after the click
        layout.setOnTagClickListener((view, position, parent) -> {
            clicks.add(position + ":" + layout.getSelectedList().contains(position));
            return true;
        });
    }

    @Test
    public void clickTogglesSelectionBeforeTheListenerRuns() {
        // Clicks 1, 2, then 1 again. Position 1 goes in, 2 goes in, then 1 comes out, so only {2}
        // is left.
        layout.getChildAt(1).performClick();
        layout.getChildAt(2).performClick();
        layout.getChildAt(1).performClick();

        assertEquals(Arrays.asList("1:true", "2:true", "1:false"), clicks);
        assertEquals(Collections.singleton(2), layout.getSelectedList());
        assertTrue(layout.getChildAt(2).isSelected());
    }

    @Test
    public void adapterSelectionAfterSetAdapterShows() {
        // Marked on the adapter after setAdapter has already run; the layout must still pick these
        // up.
        adapter.setSelectedPosition(0);
        adapter.setSelectedPosition(2);

        assertEquals(new HashSet<>(Arrays.asList(0, 2)), layout.getSelectedList());
        assertTrue(layout.getChildAt(0).isSelected());
        // A position selected through the adapter is unselected by a click like any other.
        layout.getChildAt(0).performClick();
        assertEquals(Collections.singleton(2), layout.getSelectedList());
    }
}
