/*
 * Converts metres to whole kilometres, rounding halves to even: 2500 gives 2.
 */
package com.raltefen.common.utils;

public class KmUtils {

    public static int convert(double value) {
        return (int) Math.rint(value / 1000);
    }
}
