package com.soltebex.A8.dherss;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.a8.bone.user";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavor_a8_user";
  public static final int VERSION_CODE = 249;
  public static final String VERSION_NAME = "2.4.9";
  public static final String HOST = "www.app-host.example";
  public static final String EXTERNAL_HOST = "www.external-host.example";
  public static final String APP_ID = "YOUR_WECHAT_APP_ID";
  public static final String WXZF_ID = "YOUR_WECHAT_APP_ID";
  public static final boolean LOG_DEBUG = false;
  public static final String PORT = "80";
  public static final String EXTERNAL_PORT = "80";
}
