package com.soltebex.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.soltebex.myApplication;

/**
 * Device and app facts sent with the login.
 */
public class PhoneInfoUtils {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The app's version name, "" when it can't be read. */
    public static String getVersion() {
        Context context = myApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    /** The device's IP address on its active (mobile or WiFi) network, "" when it has none. */
    public String getPsdnIp(Context context) {
        return NetIpUtils.getNetIp();
    }

    /** The device id, "" when the system doesn't give it (no permission, no phone). */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getPhoneInfoIMEI() {
        try {
            TelephonyManager tm = (TelephonyManager) myApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
