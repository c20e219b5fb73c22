/*
 * Preference file and key for a saved QR code URL.
 */
package com.soltebex.common.spf;

public class QrCodeSpf {
    public static final String FILE_QR = "qr_file";
    public static final String QR_URL = "QR_URL";
}
