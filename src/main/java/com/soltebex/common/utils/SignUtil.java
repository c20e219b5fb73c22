/*
 * Builds MD5 signatures; getSign hashes the argument with SIGN_KEY appended, getfanyiSign hashes
 * the argument alone, and two string arrays come from app resources.
 */
package com.soltebex.common.utils;

import com.a8.bone.user.R;
import com.soltebex.myApplication;

/**
 * sign生成工具类
 */
public class SignUtil {
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";


    /**
     * Both arrays load during class initialisation, so the application context must exist before
     * any first use of SignUtil.
     */
    public static String[] fanyichar = myApplication.getAppContext().getResources()
            .getStringArray(R.array.fanyichar);
    public static String[] fanyistr = myApplication.getAppContext().getResources()
            .getStringArray(R.array.fanyistr);

    /**
     * 生成sign：参数拼接SIGN_KEY后取MD5
     */
    public static String getSign(String args) {
        return MD5.getMD5String(args + SIGN_KEY);
    }

    public static String getfanyiSign(String fanyi){
        return  MD5.getMD5String(fanyi);
    }



}
