/*
 * Preference keys for saved copy-recipient lists, plus a helper that turns a stored id string back
 * into user objects.
 */
package com.soltebex.common.spf;

import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.UserInfoUtils;

import java.util.List;

public class CopyUserSpf {
    public static final String FILE_COPYUSER = "CopyUser";
    public static final String COPY_APPROVAL = "copy_approval";
    public static final String COPY_TASK = "copy_task";
    public static final String COPY_NOTE = "note";
    public static final String COPY_SIGN = "Sign in";
    public static final String SEND_APPROVAL = "send_approval";

    /**
     * Reads a semicolon-separated id string and lets UserInfoUtils match the ids against users;
     * for example "a;b" becomes ids a and b. An unset key gives "", which splits to one empty id.
     */
    public static List<UserInfo> getSpfCopyUserIds(String SPF_FILE,String SPF_USERID, List<UserInfo> users) {
        String userids = SpfHelp.getStringFormSpf(SPF_FILE, SPF_USERID);
        LogUtils.i("123","userids --->"+userids);
        String[] copyUserArr = userids.split(";");
        return UserInfoUtils.getUserInfos(users,copyUserArr);
    }
}
