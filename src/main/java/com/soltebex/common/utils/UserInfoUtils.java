/*
 * Loads UserInfo rows from the greenDAO user table by IDs given as an array or as one
 * ";"-separated string, and joins the IDs of a UserInfo list back into such a string.
 */
package com.soltebex.common.utils;

import android.text.TextUtils;

import com.soltebex.common.bean.UserInfo;
import com.soltebex.myApplication;

import greendao.UserInfoDao;

import java.util.List;

public class UserInfoUtils {
    /**
     * 根据IDS得到用户的 userlist
     */
    public static List<UserInfo> getUserInfos(List<UserInfo> userList, String[] userArr) {

        UserInfoDao userInfoDao = myApplication.getDaoSession().getUserInfoDao();

        // Results are appended to the caller's list, and that same list is returned.
        for (int i = 0; i < userArr.length; i++) {
            if (!TextUtils.isEmpty(userArr[i])) {
                // Empty entries and IDs with no row are skipped; non-numeric text makes
                // Long.valueOf throw NumberFormatException.
                UserInfo tempUserInfo = userInfoDao.load(Long.valueOf(userArr[i]));
                if (tempUserInfo != null) {
                    userList.add(tempUserInfo);
                }
            }
        }
        LogUtils.i("123", "UserLIst---" + userList);
        return userList;
    }

    public static List<UserInfo> getUserInfos(List<UserInfo> userList, String userids) {

        // split drops trailing empty parts, and an empty string yields one empty entry, which is
        // then skipped.
        String[] userArr = userids.split(";");
        return getUserInfos(userList, userArr);
    }

    /**
     * 把UserInfos的ID用";"拼接为字符串
     */
    public static String getUserIds(List<UserInfo> userInfos) {
        // An empty list gives ""; IDs 3 and 7 give "3;7".
        String tempUserIDs = "";
        if (userInfos.size() != 0) {
            for (int i = 0; i < userInfos.size(); i++) {
                tempUserIDs = tempUserIDs + userInfos.get(i).getID();
                if (i != userInfos.size() - 1) {
                    tempUserIDs = tempUserIDs + ";";
                }
            }
        }
        return tempUserIDs;
    }

}
