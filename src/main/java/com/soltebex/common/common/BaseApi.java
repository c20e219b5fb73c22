/*
 * Base server URLs from build-time host and port; ROOT_URL is joined once at class load, so
 * changing HOST or PORT alone leaves it unchanged.
 */
package com.soltebex.common.common;

import com.soltebex.A8.dherss.BuildConfig;

/**
 * 服务器地址。DevSettingAty 运行时改写 HOST、PORT 和 ROOT_URL。
 */
public class BaseApi {
    public static String HOST = BuildConfig.HOST;
    public static String PORT = BuildConfig.PORT;
    public static String ROOT_URL = "http://" + HOST + ":" + PORT + "/";
    public static String EXTERNAL_ROOT_URL = "http://" + BuildConfig.EXTERNAL_HOST + ":" + BuildConfig.EXTERNAL_PORT + "/";
}
