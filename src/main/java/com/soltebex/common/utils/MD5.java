package com.soltebex.common.utils;

/**
 * MD5 of a UTF-8 string as 32 lower-case hex digits.
 */
public class MD5 {
    public static String getMD5String(String s) {
        return a8.soltebex.com.precommon.utils.MD5.getMD5String(s);
    }
}
