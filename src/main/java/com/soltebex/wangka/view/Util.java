package com.soltebex.wangka.view;

/**
 * Helpers of the web pages the app opens.
 */
public class Util {

    /**
     * The app language as the number the web pages take in their lang parameter: 0 Chinese (and
     * any other value), 1 English, 2 Vietnamese, 3 Spanish.
     */
    public static int getYuyan(String lang) {
        if ("en".equals(lang)) {
            return 1;
        } else if ("vi".equals(lang)) {
            return 2;
        } else if ("xi".equals(lang)) {
            return 3;
        }
        return 0;
    }
}
