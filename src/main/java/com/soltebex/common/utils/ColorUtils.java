package com.soltebex.common.utils;

import android.graphics.Color;

import java.util.Random;

/**
 * Random opaque colours for chart series, kept away from near-white so lines show.
 */
public class ColorUtils {
    private static final Random RANDOM = new Random();

    public static int randomColor() {
        return Color.rgb(RANDOM.nextInt(200), RANDOM.nextInt(200), RANDOM.nextInt(200));
    }
}
