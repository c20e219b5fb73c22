package com.soltebex.genset.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.soltebex.AppHost;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.myApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    private static Activity archiveOfTheRunningGenset() throws Exception {
        Activity hub = GensetActivityTest.hubOf(R.id.ll_yunxing);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        entries.getChildAt(8).findViewById(R.id.item_icon_img).performClick();
        return AppHost.run(hub, 3000);
    }

    @Test
    public void controllerIsReadEditedSavedAndReadBack() throws Exception {
        Activity archive = archiveOfTheRunningGenset();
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

    @Test
    public void photoPickedFromTheGalleryIsUploadedKeptAndShown() throws Exception {
        Activity archive = archiveOfTheRunningGenset();
        archive.findViewById(R.id.btn_edit_img).performClick();
        AppHost.run(archive, 300);
        AlertDialog photos = (AlertDialog) ShadowDialog.getLatestDialog();
        GridView grid = photos.findViewById(R.id.gv_picture);
        // The grid's last tile adds a photo: from the gallery, a picture picked there.
        grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_check_from_gallery).performClick();
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File file = new File(archive.getCacheDir(), "gate.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(archive).getNextStartedActivityForResult().intent;
        shadowOf(archive).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        photos.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(archive, 2000);

        // The archive names the photo; the stand-in serves it byte for byte as the app sent it, and the archive shows it.
        JsonArray urls = null;
        for (JsonElement e : GensetTests.store(server).getAsJsonArray("gensetArchives")) {
            if (e.getAsJsonObject().get("GensetID").getAsInt() == 101) urls = e.getAsJsonObject().getAsJsonArray("ImagesUrls");
        }
        assertEquals(1, urls.size());
        String url = urls.get(0).getAsString();
        assertTrue(url, url.startsWith("../Upload/Genset/101/"));
        File sent = new File(myApplication.getInstance().getPhotoDir(), url.substring(url.lastIndexOf('/') + 1));
        assertArrayEquals(Files.readAllBytes(sent.toPath()), GensetTests.served(BaseApi.ROOT_URL + url.substring(3)));
        assertEquals(1, ((ViewGroup) archive.findViewById(R.id.ll_show_image)).getChildCount());
    }
}
