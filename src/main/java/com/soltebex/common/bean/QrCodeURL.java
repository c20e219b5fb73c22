/*
 * Wraps a single QR code URL string in one field with a getter and setter.
 */
package com.soltebex.common.bean;

/**
 * description: 二维码URL
 */
public class QrCodeURL {
    private String QrCodeUrl;

    public String getQrCodeUrl() {
        return QrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        QrCodeUrl = qrCodeUrl;
    }
}
