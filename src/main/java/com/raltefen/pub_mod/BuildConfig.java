package com.raltefen.pub_mod;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.raltefen.pub_mod";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String BASE_API_SERVICE = "http://service-one.example/";
  public static final String BASE_WEB_SERVICE = "http://service-two.example/";
  public static final boolean isDebug = false;
  public static final String applicationId = "com.raltefen.app";
  public static final String LIBRARY_PACKAGE_NAME = "com.raltefen.pub_mod";
}
