package com.fenletro.app.zxing.decoding;

import android.app.Activity;
import android.os.Handler;

/**
 * Finishes the scan screen after five minutes without a decode, so the camera is not left running.
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler();
    private final Runnable finish;

    public InactivityTimer(Activity activity) {
        finish = activity::finish;
        onActivity();
    }

    public void onActivity() {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finish);
    }
}
