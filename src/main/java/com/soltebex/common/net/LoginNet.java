/*
 * Posts registration and password-reset forms and returns the raw response string from
 * BaseNet.sendSyncPost. Unlike most request classes here, the endpoint URL from InterfaceDate is
 * used as is, without NetworkUtils.urlToolhasSesstionAndSign. Every field is sent only in the form
 * body. The keys are the exact server field names, so their spelling and case must stay as they
 * are.
 */
package com.soltebex.common.net;

import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;

import java.util.HashMap;

/**
 * 登录相关 网络请求
 */
public class LoginNet extends BaseNet {

    /**
     * 注册用户并设置信息
     */
    public static String registerUserProfile(
            String UserID, String DisplayName, String Password, String ConfirmPassword) {

        String url = InterfaceDate.getRegisterUserProfile();
        HashMap<String, String> params = new HashMap<>();
        params.put("UserID", UserID);
        params.put("DisplayName", DisplayName);
        params.put("Password", Password);
        params.put("ConfirmPassword", ConfirmPassword);
        return sendSyncPost(url, params);
    }

    /**
     * 注册用户和客户公司,并设置用户信息
     */
    public static String registerUserAndCustomer(
            String UserID
            , String DisplayName
            , String Phone
            , String Password
            , String ConfirmPassword
            , String CustomerID
            , String CompanyName
            , boolean isCompanyMode) {

        String url = InterfaceDate.getRegisterUserOrCustomer();
        HashMap<String, String> params = new HashMap<>();
        // CustomerID and CompanyName are included only in company mode; otherwise those keys are
        // absent from the form rather than sent empty.
        if (isCompanyMode) {
            params.put("CustomerID", CustomerID);
            params.put("CompanyName", CompanyName);
        }
        params.put("UserID", UserID);
        params.put("Phone", Phone);
        params.put("DisplayName", DisplayName);
        params.put("Password", Password);
        params.put("ConfirmPassword", ConfirmPassword);
        return sendSyncPost(url, params);
    }

    /**
     * 注册用户
     */
    public static String registerUser(String Phone, String Password, String ConfirmPassword) {
        String url = InterfaceDate.getRegisterUserNew();
        HashMap<String, String> params = new HashMap<>();
        // Only the phone and the two password fields are sent; no user id or display name is part
        // of this registration.
        params.put("Phone", Phone);
        params.put("Password", Password);
        params.put("ConfirmPassword", ConfirmPassword);
        return sendSyncPost(url, params);
    }

    /**
     * 忘记密码是更改密码
     */
    public static String resertPassward(String Phone, String Password, String ConfirmPassword) {
        String url = InterfaceDate.getResertPassward();
        HashMap<String, String> params = new HashMap<>();
        // Same three fields as registerUser, sent to the reset endpoint instead.
        params.put("Phone", Phone);
        params.put("Password", Password);
        params.put("ConfirmPassword", ConfirmPassword);
        return sendSyncPost(url, params);
    }

    /**
     * 注册公司
     */
    public static String registerCompany(String CompanyName, String CustomerID, String Phone, String Password, String ConfirmPassword) {
        String url = InterfaceDate.getRegisterCompanyNew();
        HashMap<String, String> params = new HashMap<>();
        // The same phone and password fields as registerUser, plus the two company fields.
        params.put("Phone", Phone);
        params.put("Password", Password);
        params.put("ConfirmPassword", ConfirmPassword);
        params.put("CustomerID", CustomerID);
        params.put("CompanyName", CompanyName);
        return sendSyncPost(url, params);

    }


}
