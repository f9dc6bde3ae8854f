package com.travel.app.map;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = java.lang.Boolean.parseBoolean("false");

    public static final String BASE_API_SERVICE = "http://api.example/";
    public static final String BASE_WEB_SERVICE = "http://web.example/";
    public static final boolean isDebug = false;

    @Deprecated
    public static final String APPLICATION_ID = "com.travel.app.map";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.travel.app.map";

    public static final String applicationId = "com.raltefen.app";

}
