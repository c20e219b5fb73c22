/*
 * Asks the server to clear an unread count: it builds a signed, session-bearing URL from the API
 * address plus the type and user id, then sends a blocking GET through the shared repository.
 */
package com.soltebex.common.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;

/**
 * 清除未读数量
 */
public class UnReadNet extends BaseRepository{

    /**
     * @param type 类型
     * @param userId 用户id
     */
    public static String cleanSignlnUnReadCount(int type, long userId) {
        // The user id goes in as a string by concatenating it with an empty string, while the type
        // is passed as an int.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getCleanSignLnUnreadcount(),
                new Param("type", type),
                new Param("userId", userId + ""));
        return getAsString(url);
    }


}
