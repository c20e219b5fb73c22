package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.google.gson.JsonElement;
import com.soltebex.AppHost;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.genset.GensetTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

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

    /** The row of a form or card with that title. */
    private static TitleEditView row(View view, String title) {
        if (view instanceof TitleEditView && title.equals(((TitleEditView) view).getTitle())) return (TitleEditView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TitleEditView found = row(((ViewGroup) view).getChildAt(i), title);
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
        shadowOf(Looper.getMainLooper()).idle();
        // The archive is kept as Android keeps it while the editor lies on top of it.
        ActivityController<GensetDetailActivity> shown =
                Robolectric.buildActivity(GensetDetailActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        Activity archive = AppHost.run(shown.get(), 3000);
        assertTrue(AppHost.texts(archive).containsAll(Arrays.asList(
                "Dock gate G1", "GS-101", "TK10100101", "CT-101", "EN-101", "GN-101", "CL-101", "Cummins", "Stamford")));
        View controllerCard = archive.findViewById(R.id.cv_controller_info);
        assertEquals("DSE7320", row(controllerCard, "Model").getText());

        // The controller's editor opens with the archive read from the stand-in.
        archive.findViewById(R.id.edit_controller).performClick();
        Intent next = shadowOf(archive).getNextStartedActivity();
        assertEquals(AddControllerActivity.class.getName(), next.getComponent().getClassName());
        shown.pause().stop();

        Activity editor = AppHost.start(next);
        TitleEditView model = row(editor.getWindow().getDecorView(), "Model");
        assertEquals("DSE7320", model.getText());
        model.getEtView().setText("DSE8610");
        shadowOf(editor).clickMenuItem(R.id.action_commit);
        AppHost.run(editor, 2000);
        assertEquals("DSE8610", archived(101, "ControllerModel"));
        assertTrue(editor.isFinishing());

        // Back in front, the archive reads the genset again and its controller card shows the edit.
        shown.restart().resume();
        AppHost.run(archive, 2000);
        assertEquals("DSE8610", row(controllerCard, "Model").getText());
    }
}
