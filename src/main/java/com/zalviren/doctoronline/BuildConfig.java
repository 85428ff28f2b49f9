package com.zalviren.doctoronline;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean("true");
  public final static String APPLICATION_ID = "com.zalviren.doctoronline";
  public final static String BUILD_TYPE = "debug";
  public final static String FLAVOR = "";
  public final static String BUILD_VERSION = "Beta_1.2.8 20210102_224514";
  public final static int VERSION_CODE = 11;
  public final static String VERSION_NAME = "1.2.8";
  public final static String SERVERHEAD = "https://server.example/";
  public final static String SERVERHEADS = "https://www.server.example/doctor/";
  public final static String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  public final static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public final static boolean IS_DEBUG = true;
  public final static int SERVER_MODE = 4;
}
