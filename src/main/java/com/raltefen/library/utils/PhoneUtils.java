package com.raltefen.library.utils;

import android.text.TextUtils;

/**
 * Checks on what the user types as a phone number or an SMS code.
 */
public class PhoneUtils {

    /** Length of the SMS codes the backend sends. */
    private static final int SMS_CODE_LENGTH = 6;

    /**
     * True when the text is NOT a mainland mobile number (11 digits, "1" then 3-9): every caller
     * refuses the number on true, e.g. isNotMobileNO("12345") is true and isNotMobileNO("13800001111")
     * false.
     */
    public static boolean isNotMobileNO(String mobile) {
        return TextUtils.isEmpty(mobile) || !mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * True when the text looks like an SMS code: exactly as many digits as the codes sent.
     */
    public static boolean isSmSNO(String text) {
        return !TextUtils.isEmpty(text) && text.length() == SMS_CODE_LENGTH && TextUtils.isDigitsOnly(text);
    }

    /**
     * The phone with its middle four digits masked, e.g. "138****1234"; text too short to mask as
     * it is.
     */
    public static String mobileEncrypt(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
