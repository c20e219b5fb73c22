/*
 * Holds version, URL and description in static fields, shared class-wide.
 */
package com.soltebex.common.bean;

public class DownAppVersion {
    public DownAppVersion() {
    }

    public static String dversion;//版本号
    public static String durl;
    public static String ddescrition;
}
