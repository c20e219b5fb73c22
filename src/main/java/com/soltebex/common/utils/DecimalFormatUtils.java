/*
 * Turns numbers into strings with fixed decimal patterns: at least two integer digits, no
 * decimals, one decimal or two decimals. The String overloads parse the text as a double first and
 * hand back the input untouched when parsing throws.
 */
package com.soltebex.common.utils;

import java.text.DecimalFormat;

public class DecimalFormatUtils {
    public static String format00(int num00) {
        // At least two digits are shown, e.g. 5 becomes "05" while 123 stays "123".
        DecimalFormat df = new DecimalFormat("00");
        return df.format(num00);
    }

    public static String format0(String num0s) {
        String forStr = num0s;
        try {
            double num0 = Double.parseDouble(num0s);
            // Rounds with DecimalFormat's default half-even mode, e.g. "2.5" gives "2" and "3.5"
            // gives "4".
            DecimalFormat df = new DecimalFormat("0");
            forStr = df.format(num0);
        } catch (Exception e) {

        }

        return forStr;
    }

    public static String format_0(double num_0) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(num_0);
    }

    public static String format_00(double num_00) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num_00);
    }

    public static String format_0(String num_0s) {
        String forStr = num_0s;
        try {
            double num_0 = Double.parseDouble(num_0s);
            DecimalFormat df = new DecimalFormat("0.0");
            forStr = df.format(num_0);
        } catch (Exception e) {

        }

        return forStr;
    }

    public static String format_00(String num_00s) {
        String forStr = num_00s;
        try {
            double num_00 = Double.parseDouble(num_00s);
            DecimalFormat df = new DecimalFormat("0.00");
            forStr = df.format(num_00);
        } catch (Exception e) {

        }
        return forStr;
    }
}
