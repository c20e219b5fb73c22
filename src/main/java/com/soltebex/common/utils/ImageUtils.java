package com.soltebex.common.utils;

import java.math.BigDecimal;

/**
 * Number text rounded half-up to the given decimals ("3.456", 2 gives "3.46").
 */
public class ImageUtils {
    public static String formateRate(String rateStr, int scale) {
        return new BigDecimal(rateStr).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
