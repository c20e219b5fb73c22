/*
 * Preference file name and keys for the cached ad: local path, network URL, id and web link.
 */
package com.soltebex.common.spf;

/**
 * 广告的SP文件
 */
public class AdSpf {

    public static final String FILE_AD = "ad_file";
    public static final String AD_LOCAL_PAHT = "ad_local";
    public static final String AD_NET_URL = "ad_net_url";
    public static final String AD_ID = "ad_id";
    public static final String AD_WEB = "ad_web";
}
