package com.raltefen.login;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.raltefen.login";
  public static final String BUILD_TYPE = "release";
  public static final String applicationId = "com.raltefen.app";
  public static final boolean isDebug = false;
  public static final String BASE_API_SERVICE = "http://h5.travel-service.example/";
  public static final String BASE_WEB_SERVICE = "http://api.travel-service.example/";
  @Deprecated
  public static final String APPLICATION_ID = "com.raltefen.login";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String FLAVOR = "";
}
