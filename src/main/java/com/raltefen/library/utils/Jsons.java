/*
 * One shared Gson instance serves every call; parseJson returns null for null or empty input.
 */
package com.raltefen.library.utils;

import com.google.gson.Gson;

/**
 * Json 解析工具类
 */
public class Jsons {

    private static final Gson GSON = new Gson();

    public static <T> T parseJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
