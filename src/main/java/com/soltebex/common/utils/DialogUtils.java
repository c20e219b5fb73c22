package com.soltebex.common.utils;

import android.app.Dialog;

/**
 * A dialog that the back key and taps outside don't close.
 */
public class DialogUtils {
    public static void setUnCancel(Dialog dialog) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
