/*
 * Holds 1024-based size constants, with GB at 1073741824 still within int range, and an empty byte
 * array.
 */
package com.raltefen.library.utils;

/**
 * 字节常量工具类
 */
public class Bytes {
    public final static byte[] EMPTY_BYTE_ARRAY = new byte[]{};//空数组
    public final static int KB = 1024;
    public final static int MB = KB * KB;
    public final static int GB = MB * KB;

    private Bytes() {}
}
