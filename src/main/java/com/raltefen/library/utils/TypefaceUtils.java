/*
 * Loads font files from the assets font folder and caches them in the public static
 * REGULAR_TYPEFACE and BOLD_TYPEFACE fields. Every createTypeface call overwrites the fields it
 * sets, and BOLD_TYPEFACE stays null until the three-argument version runs.
 */
package com.raltefen.library.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.io.File;

/**
 * @description 字体工具类
 **/
public class TypefaceUtils {

    public static Typeface REGULAR_TYPEFACE;
    public static Typeface BOLD_TYPEFACE;

    // 常规字体
    public static Typeface createTypeface(Context context, String regularFontName) {

        Typeface regularTypeface;
        // A null or empty name falls back to Typeface.DEFAULT instead of reading assets.
        if (!TextUtils.isEmpty(regularFontName)) {
            regularTypeface = Typeface.createFromAsset(context.getAssets(), getFontPath(regularFontName));
        } else {
            regularTypeface = Typeface.DEFAULT;
        }

        REGULAR_TYPEFACE = regularTypeface;
        return REGULAR_TYPEFACE;
    }

    public static void createTypeface(Context context, String regularFontName, String boldFontName) {

        Typeface regularTypeface;
        Typeface boldTypeface;
        // Both names must be non-empty; if either is missing, both fields get Typeface.DEFAULT
        // rather than one loaded font mixed with the default.
        if (!TextUtils.isEmpty(regularFontName) && !TextUtils.isEmpty(boldFontName)) {
            regularTypeface = Typeface.createFromAsset(context.getAssets(), getFontPath(regularFontName));
            boldTypeface = Typeface.createFromAsset(context.getAssets(), getFontPath(boldFontName));
        } else {
            regularTypeface = Typeface.DEFAULT;
            boldTypeface = Typeface.DEFAULT;
        }

        REGULAR_TYPEFACE = regularTypeface;
        BOLD_TYPEFACE = boldTypeface;
    }

    private static String getFontPath(String fileName) {
        // Builds an asset-relative path; for example, x.ttf becomes font/x.ttf.
        return "font" + File.separator + fileName;
    }
}
