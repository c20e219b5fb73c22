/*
 * Detects repeated calls within a time window through one static lastTime shared by every caller.
 */
package a8.soltebex.com.precommon.utils;

import java.util.Date;

public class TwoClickTools {
    private static long lastTime;

    public static boolean is2seconds() {

        return isXseconds(2000);


    }
    public static boolean isXseconds(long xms) {


        long now = new Date().getTime();
        // lastTime is refreshed on every call, so a steady stream of quick calls keeps returning
        // true; the first call, against 0, returns false.
        if (now - lastTime <= xms) {
            lastTime = now;
            return true;
        }
        lastTime = now;


        return false;
    }
}
