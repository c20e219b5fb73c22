/*
 * Updates the account's phone, email, display name and avatar. Each method posts one form field,
 * or one file, to its endpoint and returns the raw response string from BaseNet.sendSyncPost. URLs
 * are built with NetworkUtils.urlToolhasSesstionAndSign, and no state is kept.
 */
package com.soltebex.common.net;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InformationNet extends BaseNet {


    /**
     * 更改账户的绑定信息,设置手机号
     * @param phoneStr 手机
     */
    public static String setPhone(String phoneStr) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAccountBindphone());
        HashMap<String, String> param = new HashMap<>();
        param.put("Phone", phoneStr);
        return sendSyncPost(url, param);
    }

    /**
     * 更改账户的绑定信息,设置邮箱
     * @param emailStr 邮箱
     */
    public static String setEmail(String emailStr) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAccountBindemail());
        HashMap<String, String> param = new HashMap<>();
        param.put("Email", emailStr);
        return sendSyncPost(url, param);
    }

    /**
     * 更改用户显示名
     * @param nameStr 用户显示名
     */
    public static String setName(String nameStr) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiChangedisplayname());
        HashMap<String, String> param = new HashMap<>();
        param.put("DisplayName", nameStr);
        return sendSyncPost(url, param);
    }

    /**
     * 个人头像上传
     * @param tempFile 头像图片文件
     */
    public static String uploadImage(File tempFile) {
        // The avatar is sent as the only file alongside an empty form map, using the sendSyncPost
        // overload that takes a file list.
        HashMap<String, String> param = new HashMap<>();
        List<File> localFiles = new ArrayList<>();
        localFiles.add(tempFile);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiUpdateuserheaderurl());
        return sendSyncPost(url, param,localFiles);
    }
}
