/*
 * Robolectric tests of the add-genset form reached from the all-gensets list's add button. Each
 * test types into the form's fields and presses one of its buttons, with a StubServer started
 * before the test and stopped after it. Results are read from the form's finishing state, from the
 * latest toast, from screens opened afterwards, and from the server's stored JSON, where
 * nameOfToken joins gensetArchives to gensets by GensetID.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.a8.bone.user.R;
import com.google.gson.JsonElement;
import com.soltebex.AppHost;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.genset.GensetTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 14: adding a genset from the genset list's add button. */
@RunWith(RobolectricTestRunner.class)
public class AddBaseInfoNewActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        // Settle runs before the server stops, so work still queued by the last screen is not cut
        // off halfway.
        GensetTests.settle();
        server.stop();
    }

    /**
     * Reaches the form the way a user does: main screen, then the all-gensets count, then the
     * list's add button. Each AppHost.run gives the tapped screen time to start the next one, and
     * the activity it hands back is used as the next step. Callers check the returned activity's
     * type themselves.
     */
    private static Activity addForm() throws Exception {
        Activity home = GensetTests.mainScreen();
        home.findViewById(R.id.ll_quanbu).performClick();
        Activity list = AppHost.run(home, 3000);
        list.findViewById(R.id.tv_add).performClick();
        return AppHost.run(list, 1000);
    }

    private static void type(Activity form, int id, String text) {
        ((TitleEditView) form.findViewById(id)).getEtView().setText(text);
    }

    /**
     * Finds the archive whose CollectorToken equals token, then the genset with that archive's
     * GensetID, and returns its GensetName. Archives without a CollectorToken are skipped. It
     * gives null when no archive or genset matches, so assertEquals on a name fails with a null
     * instead of throwing.
     */
    private String nameOfToken(String token) {
        for (JsonElement a : GensetTests.store(server).getAsJsonArray("gensetArchives")) {
            if (a.getAsJsonObject().has("CollectorToken") && token.equals(a.getAsJsonObject().get("CollectorToken").getAsString())) {
                int id = a.getAsJsonObject().get("GensetID").getAsInt();
                for (JsonElement g : GensetTests.store(server).getAsJsonArray("gensets")) {
                    if (g.getAsJsonObject().get("GensetID").getAsInt() == id) return g.getAsJsonObject().get("GensetName").getAsString();
                }
            }
        }
        return null;
    }

    @Test
    public void newGensetIsKeptAndListed() throws Exception {
        Activity form = addForm();
        assertTrue(form instanceof AddBaseInfoNewActivity);
        type(form, R.id.tv_displayname_new, "Quay crane G7");
        type(form, R.id.tv_collectortoken_new, "TK700700");
        type(form, R.id.tv_InstallationSite_new, "Quay 7");
        form.findViewById(R.id.tv_bt_add_genset).performClick();
        // The save is a server request, so the form is given 1500 ms for its answer before
        // anything is checked.
        AppHost.run(form, 1500);

        // Both checks are needed: a finished form alone does not prove the server stored the
        // genset under the typed token and name.
        assertTrue(form.isFinishing());
        assertEquals("Quay crane G7", nameOfToken("TK700700"));
        // The offline list now holds it beside Yard G6.
        Activity home = GensetTests.mainScreen();
        home.findViewById(R.id.ll_lixian).performClick();
        Activity list = AppHost.run(home, 3000);
        assertEquals(2, ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.rv_genset)).getAdapter().getItemCount());
    }

    @Test
    public void newGensetOpenedForItsDetailsShowsItsArchive() throws Exception {
        Activity form = addForm();
        type(form, R.id.tv_displayname_new, "Quay crane G7");
        type(form, R.id.tv_collectortoken_new, "TK700700");
        // This second button saves and opens the detail screen instead of only closing. Here just
        // the name and token are filled.
        form.findViewById(R.id.tv_bt_add_genset_detail).performClick();
        Activity archive = AppHost.run(form, 3000);

        assertTrue(archive instanceof GensetDetailActivity);
        assertTrue(AppHost.texts(archive).contains("TK700700"));
    }

    @Test
    public void locationButtonOpensTheMap() throws Exception {
        Activity form = addForm();
        form.findViewById(R.id.btn_location).performClick();

        // Opening the map needs no server call, so 500 ms is enough.
        assertTrue(AppHost.run(form, 500) instanceof BaiduLocationActivity);
    }

    @Test
    public void missingTokenShowsTheAppsMessage() throws Exception {
        Activity form = addForm();
        type(form, R.id.tv_displayname_new, "Quay crane G7");
        // No token was typed, so the save must be refused on the form itself: the app's
        // required-field toast is shown and the form stays open.
        form.findViewById(R.id.tv_bt_add_genset).performClick();
        AppHost.run(form, 500);

        assertEquals(form.getString(R.string.genset_info_add_new_toast_required), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void tokenOfAnotherGensetIsRefused() throws Exception {
        Activity form = addForm();
        type(form, R.id.tv_displayname_new, "Quay crane G7");
        // This token already belongs to another genset in the store, so the server refuses the
        // binding. The toast is expected to carry the server's message verbatim.
        type(form, R.id.tv_collectortoken_new, "TK10100101");
        form.findViewById(R.id.tv_bt_add_genset).performClick();
        AppHost.run(form, 1500);

        assertEquals("该采集器已绑定其它机组", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
