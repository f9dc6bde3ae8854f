/*
 * Null-safe string checks: isEmpty treats only null or zero length as empty, while isBlank also
 * counts whitespace-only strings.
 */
package com.raltefen.library.utils;

/**
 * 字符串判空
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
