package com.soltebex.common.common;

import com.soltebex.common.bean.UserInfo;
import com.soltebex.genset.bean.Runinifobean;

/**
 * Process-wide state of the logged-in session: the user info and role flags the server sent
 * after login, the account used, and the genset the user last opened.
 */
public class AppGlobal {
    /** User info from api/account/getuserinfo; null before login. */
    public static UserInfo userInfo;
    public static String USERID = "";
    public static String PASSWORD = "";
    public static String user = "";
    public static String displayName = "";
    public static String userName = "";
    public static String phone = "";
    public static int customerKeyID;
    public static String UserID = "";
    public static int submitterId;
    public static String CUSTOMERID = "";
    public static String shopMd5 = "";
    /** Role flags from the user info. */
    public static boolean isAccept;
    public static boolean isAgree;
    public static boolean isStationManager;
    public static boolean isManager;
    /** Experience mode: browsing with the demo account. */
    public static boolean isExperience;
    public static boolean IS_PERSONLOGIN;
    public static boolean isSetOut;
    /** True when the app came back from the home key, so the gesture lock is asked for. */
    public static boolean isHomeClick;
    public static String LASTINITAPPKEY = "";
    public static String EZACCESSTOKEN = "";
    /** Refresh interval of live data, in milliseconds. */
    public static int RefreshInterval = 3000;
    public static String SEARCH = "";
    public static String MAINID = "";
    /** The genset last opened. */
    public static int YSYGENSETID;
    public static String GENERATORNAME = "";
    public static String GENERATORSERIALNUMBER = "";
    public static double LANGITUDE;
    public static double LONGITUDE;
    public static Runinifobean RUNINFOBEAN;
    public static String EngineRunTime;
}
