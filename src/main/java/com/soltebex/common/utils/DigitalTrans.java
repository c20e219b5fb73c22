package com.soltebex.common.utils;

/**
 * Hex-coded ASCII to text: "3132" gives "12" (each two hex digits are one character code).
 */
public class DigitalTrans {
    public static String AsciiStringToString(String content) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < content.length(); i += 2) {
            sb.append((char) Integer.parseInt(content.substring(i, i + 2), 16));
        }
        return sb.toString();
    }
}
