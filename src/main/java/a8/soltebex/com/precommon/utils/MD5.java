/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes the 16-byte digest as hex.
 */
package a8.soltebex.com.precommon.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a UTF-8 string as 32 lower-case hex digits (the request sign).
 */
public class MD5 {
    public static String getMD5String(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff drops the byte's sign, so -1 prints as "ff"; two digits per
                // byte give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
