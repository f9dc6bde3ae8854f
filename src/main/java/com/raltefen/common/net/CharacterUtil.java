package com.raltefen.common.net;

public class CharacterUtil {
    /**
     * 判断字符串是否包含中文
     *
     * @param str 待校验字符串
     * @return 是否包含中文
     * @Warn 不能校验是否为中文标点符号
     */
    public static boolean containChinese(String str) {
        // Null and empty strings both return false.
        if (str == null) {
            return false;
        }
        char[] ch = str.toCharArray();
        for (char c : ch) {
            if (isChinese(c)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断字符是否是中文
     *
     * @param c 字符
     * @return 是否是中文
     */
    public static boolean isChinese(char c) {
        // Covers only the basic CJK Unified Ideographs block, so punctuation, extension blocks and
        // surrogate pairs return false.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字节码判断
    }
}
