/*
 * Tests the genset search screen, started directly with type 0 once the main screen is up. A name
 * search lists what it finds, and each searched keyword is stored in the local search history in
 * the order it was searched. The more-search screen filters by brand and opens a result list, and
 * an empty search is refused with a toast. A StubServer runs for each test.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.bean.SearchHistory;
import com.soltebex.myApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 12: the genset search screen, started as its callers start it (type 0, all gensets). */
@RunWith(RobolectricTestRunner.class)
public class GensetSearchActivityTest {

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

    /**
     * Brings up the main screen first, then starts the search screen with the extra type set to 0,
     * as its callers do.
     */
    private static Activity searchScreen() throws Exception {
        GensetTests.mainScreen();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GensetSearchActivity.class);
        intent.putExtra("type", 0);
        return AppHost.start(intent);
    }

    @Test
    public void searchByNameListsTheGensetsFound() throws Exception {
        Activity screen = searchScreen();
        EditText box = screen.findViewById(R.id.et_search);
        box.setText("g3");
        // Fires the keyboard's search action, not a button, since that is the path the box reacts
        // to.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(screen, 3000);

        RecyclerView rows = screen.findViewById(R.id.rv_genset);
        // "g3" matches one genset on the server. The count is the adapter's, so it does not depend
        // on which rows are laid out.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void eachNewKeywordIsKeptInTheHistory() throws Exception {
        Activity screen = searchScreen();
        EditText box = screen.findViewById(R.id.et_search);
        box.setText("g3");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(screen, 3000);
        box.setText("dock");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(screen, 3000);

        List<String> kept = new ArrayList<>();
        // Reads every row of the history table through the DAO session.
        for (SearchHistory row : myApplication.getDaoSession().getSearchHistoryDao().loadAll()) {
            kept.add(row.getKeywrod());
        }
        // The expected list fixes both count and order, so a missing, repeated or reordered
        // keyword fails.
        assertEquals(Arrays.asList("g3", "dock"), kept);
    }

    @Test
    public void moreSearchByBrandListsOnlyThatBrand() throws Exception {
        Activity screen = searchScreen();
        // This menu item opens the more-search screen.
        shadowOf(screen).clickMenuItem(R.id.action_search_more);
        Activity more = AppHost.run(screen, 500);
        assertTrue(more instanceof MoreSearchActivity);
        ((EditText) more.findViewById(R.id.et_serch_brand)).setText("perkins");
        // Commit sends the brand filter and opens the result list, SearchCrewList.
        more.findViewById(R.id.btn_commit).performClick();
        Activity found = AppHost.run(more, 3000);

        assertTrue(found instanceof SearchCrewList);
        // One genset found for that brand, and the list shows it by name.
        assertEquals(1, ((RecyclerView) found.findViewById(R.id.rv_genset)).getAdapter().getItemCount());
        assertTrue(AppHost.texts(found).contains("Warehouse G3"));
        // The result screen also shows its title and the alarm label.
        assertTrue(AppHost.texts(found).containsAll(Arrays.asList("Search results", "Alarm")));
    }

    @Test
    public void emptySearchShowsTheAppsMessage() throws Exception {
        Activity screen = searchScreen();
        ((EditText) screen.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(screen, 300);

        // The toast is the app's own prompt string, not a server message.
        assertEquals(screen.getString(R.string.please_input_genset_name), ShadowToast.getTextOfLatestToast());
    }
}
