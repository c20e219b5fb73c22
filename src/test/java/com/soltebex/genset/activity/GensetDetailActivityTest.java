package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.google.gson.JsonElement;
import com.soltebex.AppHost;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.bean.GensetInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 19: a genset's archive, from its hub's archive entry. */
@RunWith(RobolectricTestRunner.class)
public class GensetDetailActivityTest {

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

    private String archived(int gensetId, String field) {
        for (JsonElement e : GensetTests.store(server).getAsJsonArray("gensetArchives")) {
            if (e.getAsJsonObject().get("GensetID").getAsInt() == gensetId) return e.getAsJsonObject().get(field).getAsString();
        }
        return null;
    }

    /** The form's field that shows the text. */
    private static TitleEditView fieldHolding(View view, String text) {
        if (view instanceof TitleEditView && text.equals(((TitleEditView) view).getText())) return (TitleEditView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TitleEditView found = fieldHolding(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void controllerIsReadEditedSavedAndReadBack() throws Exception {
        Activity hub = GensetActivityTest.hubOf(R.id.ll_yunxing);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        entries.getChildAt(8).findViewById(R.id.item_icon_img).performClick();
        Activity archive = AppHost.run(hub, 3000);
        assertTrue(archive instanceof GensetDetailActivity);
        assertTrue(AppHost.texts(archive).contains("Dock gate G1"));

        // The controller's editor opens with the archive read from the stand-in.
        archive.findViewById(R.id.edit_controller).performClick();
        Intent next = shadowOf(archive).getNextStartedActivity();
        assertEquals(AddControllerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DSE7320", ((GensetInfo) next.getSerializableExtra("tempGensetInfo")).getControllerModel());

        Activity editor = AppHost.start(next);
        TitleEditView model = fieldHolding(editor.getWindow().getDecorView(), "DSE7320");
        model.getEtView().setText("DSE8610");
        shadowOf(editor).clickMenuItem(R.id.action_commit);
        AppHost.run(editor, 2000);

        assertEquals("DSE8610", archived(101, "ControllerModel"));
        assertTrue(editor.isFinishing());
    }
}
