package com.raltefen.share;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  @Deprecated
  public static final String APPLICATION_ID = "com.raltefen.share";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "";

  public static final String LIBRARY_PACKAGE_NAME = "com.raltefen.share";

  public static final String BASE_WEB_SERVICE = "http://dapi.service.example/";

  public static final String BASE_API_SERVICE = "http://dh5.service.example/";

  public static final String applicationId = "com.raltefen.app";

  public static final boolean isDebug = false;
}
