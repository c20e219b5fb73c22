// Stand-in for the CityPicker library's ToastUtils (com.zaaach.citypicker 2.x): a short Toast.
package com.zaaach.citypicker.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
