/*
 * Build-flavour switches that other code reads to toggle features. Each comparison flag matches
 * the fixed literal "flavor_a8_user" against flavour names, so its value is settled when the class
 * loads: isUser, isFuTrust, isHideControl and isShowCloudFlow start true, as do the plain-true
 * isFortrust and isNoteProject, while every other flag starts false. The fields are not final, so
 * any code may still reassign them at runtime.
 */
package com.soltebex;

public class VersionController {

    public static boolean DEBUG = false;
    public static boolean isPublic = false;
    public static boolean hasSignUp = false;
    /**
     * Neither name matches the literal, so this starts false.
     */
    public static boolean isKetai = "flavor_a8_user".equals("flavor_cooltech") || "flavor_a8_user".equals("flavor_pauway");
    public static boolean isZings = "flavor_a8_user".equals("flavor_zings");
    public static boolean isSolidrock = "flavor_a8_user".equals("flavor_elush");
    public static boolean isFortrust = true;
    public static boolean isZongShen = "flavor_a8_user".equals("flavor_zongshen");
    public static boolean isKangfa = "flavor_a8_user".equals("flavor_kangfa");
    /**
     * 工程项目版本，手绘变成拍照
     */
    public static boolean isNoteProject = true;
    /**
     * 开启广告模式
     */
    public static boolean hasStartAd = false;
    /**
     * 是否是A8公版
     */
    public static boolean isA8Public = "flavor_a8_user".equals("flavor_a8");
    /**
     * True through its first comparison; the other names in the chain do not match.
     */
    public static boolean isUser = "flavor_a8_user".equals("flavor_a8_user") || "flavor_a8_user".equals("flavor_fu_user") || "flavor_a8_user".equals("flavor_ketai_user") || "flavor_a8_user".equals("flavor_zimbon_user") || "flavor_a8_user".equals("flavor_songrs_user") || "flavor_a8_user".equals("flavor_kangfa_user");
    public static boolean isEngineer = "flavor_a8_user".equals("flavor_a8_engineer") || "flavor_a8_user".equals("flavor_fu_engineer");
    public static boolean isManager = "flavor_a8_user".equals("flavor_a8_manager") || "flavor_a8_user".equals("flavor_fu_manager");
    public static boolean isTianChen = "flavor_a8_user".equals("flavor_tianchen");
    /**
     * Its flavour list is exactly the union of the isUser, isEngineer and isManager lists, so it
     * is true whenever any of those three is.
     */
    public static boolean isFuTrust = "flavor_a8_user".equals("flavor_a8_manager") || "flavor_a8_user".equals("flavor_a8_engineer") || "flavor_a8_user".equals("flavor_a8_user") || "flavor_a8_user".equals("flavor_fu_user") || "flavor_a8_user".equals("flavor_fu_engineer") || "flavor_a8_user".equals("flavor_fu_manager") || "flavor_a8_user".equals("flavor_ketai_user") || "flavor_a8_user".equals("flavor_zimbon_user") || "flavor_a8_user".equals("flavor_songrs_user") || "flavor_a8_user".equals("flavor_kangfa_user");
    public static boolean isZimBon = "flavor_a8_user".equals("flavor_zimbon_user");
    public static boolean isSongrs = "flavor_a8_user".equals("flavor_songrs_user");

    public static boolean iskangfaUser = "flavor_a8_user".equals("flavor_kangfa_user");
    /**
     * 是否隐藏设备控制
     */
    public static boolean isHideControl = "flavor_a8_user".equals("flavor_fu_user") || "flavor_a8_user".equals("flavor_a8_user") || "flavor_a8_user".equals("flavor_zimbon_user");

    /**
     * Built from the same three flavours as isHideControl, so both flags start with the same
     * value.
     */
    public static boolean isShowCloudFlow = "flavor_a8_user".equals("flavor_fu_user") || "flavor_a8_user".equals("flavor_a8_user") || "flavor_a8_user".equals("flavor_zimbon_user");
}
