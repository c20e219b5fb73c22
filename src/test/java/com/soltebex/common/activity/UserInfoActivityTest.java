/*
 * Drives the profile screen opened from the Me tab and checks each change against the account
 * record the test server keeps. profileScreen logs in and opens the screen. It also keeps the Me
 * tab screen in main, so later steps can reopen the profile from it. edit walks one row's input
 * dialog from tap to confirm. Each test runs against a server started before it and stopped after
 * it, and the server's user record is read to prove a change was sent and not only shown.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountStore;
import server.StubServer;

/** Job 5: my profile from the Me tab's user centre: name, phone, e-mail and avatar kept on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private StubServer server;
    /**
     * Set by profileScreen: it is the Me tab screen the tests return to, so a test must call
     * profileScreen before it uses main.
     */
    private Activity main;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Logs in as owner, opens the Me tab and taps its login row; the instanceof check stops the
     * test early if that row leads anywhere but the profile.
     */
    private Activity profileScreen() throws Exception {
        main = AccountSteps.meTab(AccountSteps.logIn("owner", "owner123"));
        Activity screen = AccountSteps.tap(main, R.id.ll_login, 1000);
        assertTrue(screen instanceof UserInfoActivity);
        return screen;
    }

    /** Taps a row, types into the dialog's field and confirms. */
    private void edit(Activity screen, int row, int field, String text) throws Exception {
        screen.findViewById(row).performClick();
        // The row's tap opens an input dialog and getLatestDialog picks the one just shown, so
        // edits must run one after another.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(text);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The 1500 ms run after confirming gives the save request time to reach the server before
        // anything is checked.
        AppHost.run(screen, 1500);
    }

    @Test
    public void namePhoneAndEmailAreKeptAndShowOnTheMeTabAndNextOpen() throws Exception {
        Activity screen = profileScreen();
        // The seeded display name of owner, read before any edit.
        assertEquals("Li Ming", AccountSteps.text(screen, R.id.tv_name));

        edit(screen, R.id.setname, R.id.et_name_inter, "Li Ming Jr");
        edit(screen, R.id.cv_phone, R.id.et_phone, "13800000077");
        edit(screen, R.id.cv_email, R.id.et_email, "ming@example.org");

        // Each edit is checked on the server record under its own key, not only on screen.
        assertEquals("Li Ming Jr", AccountStore.user(server, "owner").get("DisplayName").getAsString());
        assertEquals("13800000077", AccountStore.user(server, "owner").get("Phone").getAsString());
        assertEquals("ming@example.org", AccountStore.user(server, "owner").get("Email").getAsString());
        // The Me tab under the profile shows the new name without being reopened.
        assertEquals("Li Ming Jr", AccountSteps.text(main, R.id.tv_display_name));

        AccountSteps.tap(screen, R.id.weihu_back, 300);
        // Going back and opening the profile again makes it load the saved values afresh.
        Activity again = AccountSteps.tap(main, R.id.ll_login, 1500);
        assertEquals("Li Ming Jr", AccountSteps.text(again, R.id.tv_name));
        assertEquals("13800000077", AccountSteps.text(again, R.id.phone));
        assertEquals("ming@example.org", AccountSteps.text(again, R.id.email));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture's pixels, decoded as a device does
    public void avatarPickedFromTheGalleryIsUploaded() throws Exception {
        Activity screen = profileScreen();
        // The avatar address before the upload, kept to prove that it changes.
        String before = AccountStore.user(server, "owner").get("HeadImgUrl").getAsString();

        screen.findViewById(R.id.sethead).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_check_from_gallery).performClick();
        // Choosing the gallery starts a pick for a result; idling the main looper lets that start
        // happen before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A media Uri comes back as a gallery would return it, and the screen answers by asking
        // for a crop.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        // The crop screen writes its picture where the app asked.
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The crop's output path comes from the app's EXTRA_OUTPUT; its folder may not exist yet,
        // hence mkdirs.
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            // A plain 30 by 30 red picture, so its colour can be checked after it comes back from
            // the server.
            Bitmap picture = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // After the crop result the screen asks to confirm the upload; the 2000 ms run covers the
        // upload request.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(screen, 2000);

        String after = AccountStore.user(server, "owner").get("HeadImgUrl").getAsString();
        assertNotEquals(before, after);
        // The new address lies under Upload/Head/ and begins with the user id.
        assertTrue(after.startsWith("Upload/Head/owner-"));

        // The profile opened again shows the picture from its new address.
        AccountSteps.tap(screen, R.id.weihu_back, 300);
        // The longer wait lets the reopened profile fetch the picture from its new address.
        Activity again = AccountSteps.tap(main, R.id.ll_login, 3000);
        Drawable head = ((ImageView) again.findViewById(R.id.iv_head)).getDrawable();
        Bitmap shown = ((BitmapDrawable) head).getBitmap();
        // Only the centre pixel is compared, so any scaling of the shown picture does not matter.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void invalidEmailIsRefusedAndNotSent() throws Exception {
        Activity screen = profileScreen();
        screen.findViewById(R.id.cv_email).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText("not-an-address");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(screen, 500);

        // The refusal shows as a toast, and the server still holds the seeded e-mail, so nothing
        // was sent.
        assertEquals(screen.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals("owner@example.com", AccountStore.user(server, "owner").get("Email").getAsString());
    }
}
