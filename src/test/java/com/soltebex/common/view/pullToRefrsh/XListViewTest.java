/*
 * Tests that XListView's footer calls onLoadMore once and ignores further footer clicks until
 * stopLoadMore is called; the next click then loads again.
 */
package com.soltebex.common.view.pullToRefrsh;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Load-more asks the screen for the next page once, until the screen says the page is in. */
@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

    @Test
    public void footerLoadsOnceUntilStopLoadMore() {
        XListView listView = new XListView(RuntimeEnvironment.application);
        final int[] loads = {0};
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        listView.setPullLoadEnable(true);
        // The ArrayAdapter is empty, so the count of 2 is only the header and footer wrapped
        // around it.
        listView.setAdapter(new android.widget.ArrayAdapter<String>(RuntimeEnvironment.application, 0));
        // header row first, footer row last
        assertEquals(2, listView.getAdapter().getCount());

        clickFooter(listView);
        // A second click while the first load is still open must leave the count at 1.
        clickFooter(listView);
        assertEquals(1, loads[0]);

        listView.stopLoadMore();
        clickFooter(listView);
        assertEquals(2, loads[0]);
    }

    private static void clickFooter(XListView listView) {
        // The list wraps the adapter it was given in a HeaderViewListAdapter. Its last position is
        // the footer, so getView there returns the footer view to click.
        android.widget.HeaderViewListAdapter adapter = (android.widget.HeaderViewListAdapter) listView.getAdapter();
        adapter.getView(adapter.getCount() - 1, null, listView).performClick();
    }
}
