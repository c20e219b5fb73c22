/*
 * Login preference file and keys; the stored key strings differ from the constant names, e.g.
 * USER_ID is saved under "name".
 */
package com.soltebex.common.spf;

public class LoginSpf {
    public static final String FILE_LOGIN = "user";
    public static final String USER_ID = "name";
    public static final String PASSWORD = "pwd";
    public static final String USER_ISAUTO_LOGIN = "user_isauto_login";
    public static final String USER_ISPERSON = "isPersonLogin";
    public static final String CUSTOMER_ID = "xuhao";
}
