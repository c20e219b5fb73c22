/*
 * Builds sign strings by passing text to MD5.getMD5String, with SIGN_KEY appended in two methods
 * and no key in the third.
 */
package a8.soltebex.com.precommon.utils;

public class SignUtil {
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    public static String getSign(String param){
        return MD5.getMD5String(param+SIGN_KEY);
    }
    public static String getSigntwo(String param){
        return MD5.getMD5String(param+SIGN_KEY);
    }
    public static String getfanyiSign(String param){

        return MD5.getMD5String(param);
    }
}
