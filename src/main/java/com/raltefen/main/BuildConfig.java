package com.raltefen.main;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.raltefen.main";
  public static final String LIBRARY_PACKAGE_NAME = "com.raltefen.main";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10008;
  public static final String VERSION_NAME = "1.0.8";
  public static final String BASE_API_SERVICE = "http://api-host.example/";
  public static final String BASE_WEB_SERVICE = "http://web-host.example/";
  public static final String applicationId = "com.raltefen.app";
  public static final boolean isDebug = false;
}
