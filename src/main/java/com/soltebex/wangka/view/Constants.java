package com.soltebex.wangka.view;

import android.content.Context;
import android.os.Environment;

/**
 * Fixed places of the app.
 */
public class Constants {

    public static class SDCardConstants {
        /**
         * The app's own picture folder on external storage (no permission needed from API 29).
         */
        public static String getDir(Context context) {
            return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
    }
}
