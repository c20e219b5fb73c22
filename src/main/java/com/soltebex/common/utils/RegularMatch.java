/*
 * Checks input formats with regular expressions and no business rules. Pattern.matches must match
 * the whole string, and a null argument throws NullPointerException. Many checks use [\s\S], which
 * matches any character including line breaks, so they only limit length, counted in UTF-16 chars.
 */
package com.soltebex.common.utils;

import java.util.regex.Pattern;

/**
 * 普通的数据格式检查 不涉及到业务具体的匹配规则
 */
public class RegularMatch {

    /**
     * 正则：验证公司名是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidCompanyName(String companyName) {
        // 汉字、\\uE7C7-\\uE7F3 区间字符及其他任意字符，长度 2-100
        String regex = "^[\\s\\S]{2,100}$";
        // "A" fails, while any two characters, even two spaces, pass.
        return Pattern.matches(regex, companyName);
    }


    /**
     * 正则：验证工程名是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     * 目前与公司名的判断一致
     */
    public static boolean isValidProjectName(String projectName) {
        return isValidCompanyName(projectName);
    }

    /**
     * 正则：验证联系人是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidContactName(String contactName) {
        String regex = "^[\\s\\S]{2,15}$";
        return Pattern.matches(regex, contactName);
    }

    /**
     * 正则：验证公司电话是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidCompanyMobileNo(String companyMobileNo) {
        // Accepts either a 0, two or three digits, a hyphen and seven or eight digits, or 11
        // digits starting with 13, 15, 18 or 14.
        String regex = "^((0\\d{2,3}-\\d{7,8})|(1[3584]\\d{9}))$";
        return Pattern.matches(regex, companyMobileNo);
    }

    /**
     * 正则：验证联系人电话是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidContactMobileNo(String contactMobileNo) {
        // Allows an optional leading plus, then groups of digits, bare or in parentheses,
        // separated by optional spaces or single hyphens. There is no length limit, and letters
        // fail.
        String regex = "^\\s*\\+?\\s*(\\(\\s*\\d+\\s*\\)|\\d+)(\\s*-?\\s*(\\(\\s*\\d+\\s*\\)|\\s*\\d+\\s*))*\\s*$";
        return Pattern.matches(regex, contactMobileNo);
    }

    /**
     * 正则：验证邮箱是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidEmailAddress(String email) {
        // The part before @ and the domain name allow only letters, digits, underscore and hyphen,
        // so a dot before @ fails. One or two suffixes of two or three characters must follow, so
        // a four-letter suffix fails.
        String regex = "^([a-zA-Z0-9_-])+@([a-zA-Z0-9_-])+((\\.[a-zA-Z0-9_-]{2,3}){1,2})$";
        return Pattern.matches(regex, email);
    }

    /**
     * 正则：验证登陆密码是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidPassword(String password) {
        // Six to eighteen ASCII letters, digits or whitespace; any symbol fails.
        String regex = "^([a-zA-Z0-9]|\\s){6,18}$";
        return Pattern.matches(regex, password);
    }


    public static boolean isValidAddress(String address) {
        // Empty text passes, as does anything up to 200 characters.
        String regex = "^[\\s\\S]{0,200}$";
        return Pattern.matches(regex, address);
    }


    public static boolean isValidRemark(String remark) {
        String regex = "^[\\s\\S]{0,200}$";
        return Pattern.matches(regex, remark);
    }


    /**
     * 正则：验证 用户账号 是否合法 - 如用作登录用户名、用户员工编号
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidUserID(String userId) {
        String regex = "^([a-zA-Z0-9]|\\s){2,15}$";
        return Pattern.matches(regex, userId);
    }

    /**
     * 正则：验证 日期 是否合法 - 日期选择时的格式
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidDate(String data) {
        // The year must be 2000 to 2099, and the month and day may omit the leading zero. Day 31
        // passes for any month, since months are not checked against their length.
        String regex = "^((20[0-9]{2})-(1[0-2]|0?[1-9])-(0?[1-9]|[1-2][0-9]|3[0-1]))$";
        return Pattern.matches(regex, data);
    }


    /**
     * 正则：验证 日期 生日 是否合法 - 日期选择时的格式
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidBirthday(String birthday){
        // Same form as isValidDate, but years 1900 to 2099 are accepted.
        String regex = "^(19|20)\\d{2}-(1[0-2]|0?[1-9])-(0?[1-9]|[1-2][0-9]|3[0-1])$";
        return Pattern.matches(regex, birthday);
    }



    /**
     * 正则：验证 人员姓名  是否合法
     *
     * 同公司名一样有限制 因而检查方式取之
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidPeopleName(String peopleName) {
        String regex = "^[\\s\\S]{0,15}$";
        return Pattern.matches(regex, peopleName);
    }


    /**
     * 正则：验证 机组型号  是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidGensetType(String type) {
        String regex = "^[\\s\\S]{0,20}$";
        return Pattern.matches(regex, type);
    }

    /**
     * 正则：验证 机组品牌  是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidGensetBrand(String brand) {
        String regex = "^[\\s\\S]{0,20}$";
        return Pattern.matches(regex, brand);
    }


    /**
     * 正则：验证 机组编号  是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidGensetNumber(String GensetNumber) {
        String regex = "^[\\s\\S]{0,50}$";
        return Pattern.matches(regex, GensetNumber);
    }


    /**
     * 正则：验证 机组故障描组  是否合法
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidGensetFaultDescription(String FaultDescription) {
        String regex = "^[\\s\\S]{0,200}$";
        return Pattern.matches(regex, FaultDescription);
    }


    /**
     * 正则：验证 输入内容 是否合法
     * 中文英文混合，自定义长度范围
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidContext(String address, int min, int max) {
        // min and max go straight into the quantifier, so a negative value or a max below min
        // throws PatternSyntaxException.
        String regex = "^[\\s\\S]{" + min + "," + max + "}$";
        return Pattern.matches(regex, address);
    }


    /**
     * 正则：验证 仅限数字和字母  是否合法
     * 自定义长度范围
     *
     * @return 格式正确，返回正确；格式非法，返回不正确
     */
    public static boolean isValidNumberAndChar(String s, int min, int max) {
        // Letters here are ASCII only, so accented or Chinese characters fail.
        String regex = "^([a-zA-Z0-9]){" + min + "," + max + "}$";
        return Pattern.matches(regex, s);
    }

    /**
     * 验证码
     */
    public static boolean isValidNumberCode(String regCode) {
        // Exactly six ASCII digits.
        String regex = "^\\d{6}$";
        return Pattern.matches(regex, regCode);
    }

    /**
     * 公司编号
     */
    public static boolean isValidCompanyId(String regCode) {
        // Same character set as isValidUserID, with a length of 2 to 30.
        String regex = "^([a-zA-Z0-9]|\\s){2,30}$";
        return Pattern.matches(regex, regCode);
    }

}
