package com.soltebex.common.utils;

import java.util.regex.Pattern;

/**
 * Phone number format checks: mainland China mobiles (11 digits, 1 then 3-9), Hong Kong numbers
 * (8 digits starting 5, 6, 8 or 9) and mainland landlines (area code 0 plus 2-3 digits, optional
 * hyphen, 7-8 digits).
 */
public class PhoneFormatCheckUtils {
    private static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern HK_PHONE = Pattern.compile("^[5689]\\d{7}$");
    private static final Pattern LANDLINE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");

    /** A mainland mobile or a Hong Kong number. */
    public static boolean isPhoneLegal(String str) {
        return isChinaPhoneLegal(str) || isHKPhoneLegal(str);
    }

    public static boolean isChinaPhoneLegal(String str) {
        return str != null && CHINA_MOBILE.matcher(str).matches();
    }

    private static boolean isHKPhoneLegal(String str) {
        return str != null && HK_PHONE.matcher(str).matches();
    }

    /** A mainland mobile or landline. */
    public static boolean isPhoneOrMobile(String str) {
        return isChinaPhoneLegal(str) || (str != null && LANDLINE.matcher(str).matches());
    }
}
