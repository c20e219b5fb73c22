/*
 * Tests the genset archive screen under Robolectric, with a StubServer started before each test
 * and stopped after it. The screen is reached two ways: from the ninth entry of the running hub,
 * or from an intent that carries only the genset id. The tests check what the archive shows and
 * that the controller editor saves to the server's store. They also check that the archive rereads
 * the genset when it comes back to the front. The photo tests check that a saved photo carries the
 * last known location, and that a gallery pick is uploaded, listed and shown.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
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
import com.soltebex.myApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import server.StubServer;

/** Job 19: a genset's archive, from its hub's archive entry. */
@RunWith(RobolectricTestRunner.class)
public class GensetDetailActivityTest {

    /**
     * Set in startServer and stopped in stopServer; archived and the photo test read its JSON
     * store through GensetTests.store.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        // Runs before stop, so whatever settle waits for still finds the server running.
        GensetTests.settle();
        server.stop();
    }

    /**
     * Scans the store's gensetArchives array and returns the named field of the first entry whose
     * GensetID matches, as a string; returns null when no entry matches.
     */
    private String archived(int gensetId, String field) {
        for (JsonElement e : GensetTests.store(server).getAsJsonArray("gensetArchives")) {
            if (e.getAsJsonObject().get("GensetID").getAsInt() == gensetId) return e.getAsJsonObject().get(field).getAsString();
        }
        return null;
    }

    /** The row of a form or card with that title. */
    private static TitleEditView row(View view, String title) {
        // Depth-first: the view itself is checked before its children, and children are tried in
        // index order, so the first titled row in layout order wins; null when none matches.
        if (view instanceof TitleEditView && title.equals(((TitleEditView) view).getTitle())) return (TitleEditView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TitleEditView found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Opens the hub through its ll_yunxing count and taps the icon of its ninth entry (index 8).
     * It then returns the activity that AppHost.run yields after 3000 ms, which the tests use as
     * the archive.
     */
    private static Activity archiveOfTheRunningGenset() throws Exception {
        Activity hub = GensetActivityTest.hubOf(R.id.ll_yunxing);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        entries.getChildAt(8).findViewById(R.id.item_icon_img).performClick();
        return AppHost.run(hub, 3000);
    }

    @Test
    public void controllerIsReadEditedSavedAndReadBack() throws Exception {
        Activity hub = GensetActivityTest.hubOf(R.id.ll_yunxing);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        entries.getChildAt(8).findViewById(R.id.item_icon_img).performClick();
        // Lets posted work from the click run before the started intent is taken from the hub's
        // shadow.
        shadowOf(Looper.getMainLooper()).idle();
        // The archive is kept as Android keeps it while the editor lies on top of it.
        ActivityController<GensetDetailActivity> shown =
                Robolectric.buildActivity(GensetDetailActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        // Gives the archive 3000 ms, so its request to the server is answered before any text is
        // read.
        Activity archive = AppHost.run(shown.get(), 3000);
        // containsAll ignores order and position, so each value only has to appear somewhere among
        // the screen's texts.
        assertTrue(AppHost.texts(archive).containsAll(Arrays.asList(
                "Dock gate G1", "GS-101", "TK10100101", "CT-101", "EN-101", "GN-101", "CL-101", "Cummins", "Stamford")));
        View controllerCard = archive.findViewById(R.id.cv_controller_info);
        assertEquals("DSE7320", row(controllerCard, "Model").getText());

        // The controller's editor opens with the archive read from the stand-in.
        archive.findViewById(R.id.edit_controller).performClick();
        Intent next = shadowOf(archive).getNextStartedActivity();
        assertEquals(AddControllerActivity.class.getName(), next.getComponent().getClassName());
        // The controller card's view is kept from here, and restart and resume later bring this
        // same activity back to the front.
        shown.pause().stop();

        Activity editor = AppHost.start(next);
        TitleEditView model = row(editor.getWindow().getDecorView(), "Model");
        assertEquals("DSE7320", model.getText());
        // Types into the row's own EditText, then commits through the menu item as the toolbar
        // would.
        model.getEtView().setText("DSE8610");
        shadowOf(editor).clickMenuItem(R.id.action_commit);
        AppHost.run(editor, 2000);
        // The store now holds the edited model for genset 101, so the save reached the server
        // before the editor finished.
        assertEquals("DSE8610", archived(101, "ControllerModel"));
        assertTrue(editor.isFinishing());

        // Back in front, the archive reads the genset again and its controller card shows the edit.
        shown.restart().resume();
        AppHost.run(archive, 2000);
        // controllerCard is the reference taken before the editor opened, so this passes only if
        // the resumed screen updates that card in place.
        assertEquals("DSE8610", row(controllerCard, "Model").getText());
    }

    @Test
    public void editorSavesTheControllerAndKeepsTheRestOfTheArchive() throws Exception {
        Activity archive = archiveOfTheRunningGenset();
        archive.findViewById(R.id.edit_controller).performClick();
        // Android hands the intent and its extras to the editor in a Parcel.
        Parcel parcel = Parcel.obtain();
        // Writing the intent out and reading it back keeps only what survives parcelling, so the
        // editor must work from that alone.
        shadowOf(archive).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity editor = AppHost.start(Intent.CREATOR.createFromParcel(parcel));
        // Commits without any change to the form.
        shadowOf(editor).clickMenuItem(R.id.action_commit);
        AppHost.run(editor, 2000);

        assertTrue(editor.isFinishing());
        // A field outside the controller: keeping its value of 12 after the save shows the rest of
        // the archive was sent back with it.
        assertEquals("12", archived(101, "BootTimes"));
    }

    @Test
    public void photosOfAGensetOpenedByItsIdAloneAreSavedWithTheFix() throws Exception {
        GensetTests.mainScreen();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.0);
        here.setLongitude(120.0);
        // The last known GPS location is latitude 30, longitude 120; the saved archive should
        // carry that latitude.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // As AddBaseInfoNewActivity opens the genset it has just added: by its id alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GensetDetailActivity.class);
        // Only genset_id is given, with no archive object in the extras.
        intent.putExtra("genset_id", 101);
        Activity archive = AppHost.run(AppHost.start(intent), 3000);
        archive.findViewById(R.id.btn_edit_img).performClick();
        AppHost.run(archive, 300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(archive, 2000);

        // Compared as a double within 0.01, since the store keeps the latitude as text.
        assertEquals(30.0, Double.parseDouble(archived(101, "Latitude")), 0.01);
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
        // A 64 by 48 green bitmap written as PNG gives a real file that the picker's result can
        // point to.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File file = new File(archive.getCacheDir(), "gate.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(archive).getNextStartedActivityForResult().intent;
        // Feeds the gallery's answer back to the archive: RESULT_OK with the file's URI as data.
        shadowOf(archive).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        photos.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(archive, 2000);

        // The archive names the photo; the stand-in serves it byte for byte as the app sent it, and the archive shows it.
        JsonArray urls = null;
        for (JsonElement e : GensetTests.store(server).getAsJsonArray("gensetArchives")) {
            if (e.getAsJsonObject().get("GensetID").getAsInt() == 101) urls = e.getAsJsonObject().getAsJsonArray("ImagesUrls");
        }
        // Exactly one image URL, so the pick added one photo and nothing more.
        assertEquals(1, urls.size());
        String url = urls.get(0).getAsString();
        assertTrue(url, url.startsWith("../Upload/Genset/101/"));
        // The app's copy of the sent photo is found in its photo dir under the URL's last path
        // segment.
        File sent = new File(myApplication.getInstance().getPhotoDir(), url.substring(url.lastIndexOf('/') + 1));
        // substring(3) drops the leading "../" before the path is joined to ROOT_URL. For example,
        // "../Upload/Genset/101/a.png" becomes ROOT_URL + "Upload/Genset/101/a.png".
        assertArrayEquals(Files.readAllBytes(sent.toPath()), GensetTests.served(BaseApi.ROOT_URL + url.substring(3)));
        // One child in the image strip means the uploaded photo is shown.
        assertEquals(1, ((ViewGroup) archive.findViewById(R.id.ll_show_image)).getChildCount());
    }
}
