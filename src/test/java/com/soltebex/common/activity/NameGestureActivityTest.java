/*
 * Opens the signature screen directly, taps save without drawing anything and checks that the
 * picture view then holds a drawable; no server is started.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signature screen: what is drawn is saved as a picture. */
@RunWith(RobolectricTestRunner.class)
public class NameGestureActivityTest {

    @Test
    public void savingTheSignatureShowsItsPicture() throws Exception {
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NameGestureActivity.class));
        // Nothing is drawn first, so even an empty pad yields a saved picture.
        screen.findViewById(R.id.btn_savepicture).performClick();
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_namepicture)).getDrawable());
    }
}
