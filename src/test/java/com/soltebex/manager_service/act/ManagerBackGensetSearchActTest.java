/*
 * Exercises the manager's genset search screen, started with no extras, against a stub server.
 * searchFor types a name and fires the keyboard's search action, which is how a query is sent. The
 * tests then check the result list, the toast for an empty box, and the id stored globally when a
 * row is tapped. The last test checks the keywords kept in the app's local search-history table.
 */
package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.genset.bean.SearchHistory;
import com.soltebex.myApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Job 37: the service manager searches the gensets he looks after by name, as the search of his genset list opens it. */
@RunWith(RobolectricTestRunner.class)
public class ManagerBackGensetSearchActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("manager", "manager123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** As the manager's genset list (ManagerBackEquipmentGensetList*Frag) starts it from its search item: no extras. */
    private static Activity searchFor(String name) throws Exception {
        Activity screen = ServiceAreaHost.start(ManagerBackGensetSearchAct.class, new Intent());
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(name);
        // The query is sent through the editor action, as the keyboard's search key would send it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return AppHost.run(screen, 2500);
    }

    @Test
    public void gensetsFoundByNameAreListedAndOneIsPicked() throws Exception {
        Activity screen = searchFor("dock");

        RecyclerView rows = screen.findViewById(R.id.rv_genset);
        // Two gensets match the lower-case "dock": the rows titled Dock gate G1 and Dock gate G2.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows, so their
        // texts can be collected and a view holder found by position.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("Dock gate G1") && texts.contains("Dock gate G2"));

        // Tapping the second row stores that genset's id, 102, in AppGlobal.YSYGENSETID.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(102, AppGlobal.YSYGENSETID);
    }

    @Test
    public void aNameThatMatchesNoGensetListsNone() throws Exception {
        Activity screen = searchFor("boiler");

        // A name with no match leaves the adapter with zero rows.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_genset)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptySearchShowsTheAppsMessage() throws Exception {
        Activity screen = ServiceAreaHost.start(ManagerBackGensetSearchAct.class, new Intent());
        ((EditText) screen.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No text is typed, so only a short run is needed before the toast is read. The toast is
        // compared with the app's string resource rather than a literal.
        AppHost.run(screen, 300);

        assertEquals(screen.getString(R.string.please_input_genset_name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachNewKeywordIsKeptInTheHistory() throws Exception {
        // Two searches, one with results and one with none. Both keywords end up in the local
        // SearchHistory table, so a keyword is kept even when its search finds nothing.
        searchFor("dock");
        searchFor("boiler");

        List<String> kept = new ArrayList<>();
        for (SearchHistory row : myApplication.getDaoSession().getSearchHistoryDao().loadAll()) {
            kept.add(row.getKeywrod());
        }
        assertTrue(kept.toString(), kept.contains("dock") && kept.contains("boiler"));
    }
}
