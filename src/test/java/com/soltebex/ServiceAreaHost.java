package com.soltebex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.a8.bone.user.R;
import com.soltebex.common.activity.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Logging in as one of the seeded accounts before a service order screen is started, as the app does from its start. */
public final class ServiceAreaHost {

    private ServiceAreaHost() {
    }

    /** Logs in on the login screen and returns the screen reached (the main screen). */
    public static Activity logIn(String user, String password) throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        return AppHost.run(AppHost.logIn(login, user, password), 5000);
    }

    public static Activity start(Class<? extends Activity> type, Intent extras) throws Exception {
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), type);
        return AppHost.start(intent);
    }

    /** A report's signature: the signature pad opens, it is laid out as on a screen and saved, which puts its bitmap into a file. */
    public static void sign(Activity report, View signatureRow) throws Exception {
        signatureRow.performClick();
        AppHost.run(report, 200);
        Dialog pad = ShadowDialog.getLatestDialog();
        View gesture = pad.findViewById(R.id.gesture_name);
        if (gesture.getWidth() == 0) {
            gesture.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            gesture.layout(0, 0, 480, 200);
        }
        pad.findViewById(R.id.btn_savepicture).performClick();
        AppHost.run(report, 200);
    }
}
