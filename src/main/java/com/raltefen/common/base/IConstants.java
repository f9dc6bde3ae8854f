/*
 * Holds a shared, mutable, non-final title view height, initially 50.
 */
package com.raltefen.common.base;

public class IConstants {

    public static int   TitleViewHeight = 50;

}
