/*
 * Holds two shared integer return codes, 200 and 201, as public static constants.
 */
package com.soltebex.user.constants;

public class ConstantCode {

    public static final int CODE_200 = 200;   //扫码绑定再维保成功返回码
    public static final int CODE_201 = 201;   //扫码报修提交工单返回码
}
