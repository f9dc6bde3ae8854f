package com.raltefen.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  @Deprecated
  public static final String APPLICATION_ID = "com.raltefen.common";

  public static final String applicationId = "com.raltefen.app";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "";

  public static final String versionName = "1.0.8";

  public static final boolean isDebug = false;

  public static final String BASE_API_SERVICE = "http://dh5.api-host.example/";

  public static final String BASE_WEB_SERVICE = "http://dapi.api-host.example/";

  public static final String LIBRARY_PACKAGE_NAME = "com.raltefen.common";
}
