/*
 * Converts dp and sp to pixels and back using the context's display metrics, and reads the display
 * size in pixels.
 */
package a8.soltebex.com.precommon.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Unit conversions and screen size from the display metrics.
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity also follows the user's font size setting, unlike density.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getDefaultWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /** Screen height in pixels. */
    public static int getDefaultHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
