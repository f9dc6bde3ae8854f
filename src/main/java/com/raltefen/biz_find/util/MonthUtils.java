package com.raltefen.biz_find.util;

import android.content.Context;

import com.raltefen.biz_find.R;

public class MonthUtils {

    /**
     * "1"-"12" maps to month_av[m - 1]. Other numbers and unparsable text come back unchanged.
     */
    public static String getMonthAs(Context context, String month) {

        String[] months = context.getResources().getStringArray(R.array.month_av);
        try {
            int m = Integer.parseInt(month);
            if (m > 0 && m <= 12) {
                return months[m - 1];
            }
        } catch (Exception e) {
            return month;
        }
        return month;
    }

    /**
     * Digits are spelled one by one, most significant first: "12" gives number_av[1] + number_av[2].
     * Negative input indexes the array with a negative value, and the exception returns num unchanged.
     */
    public static String intToString(Context context, String num) {
        String[] numbers = context.getResources().getStringArray(R.array.number_av);
        try {
            int n = Integer.parseInt(num);
            // 获取数字的位数
            int t = n;
            // Counts the digits plus one. The do-while counts 0 as one digit.
            int pow = 1;  //位数加一
            do {
                t /= 10;
                pow++;
            } while (t > 0);

            String tmpStr = "";
            // 获取对应的数
            char[] chars = new char[pow - 1];
            for (int i = 0; i < pow - 1; i++) {
                tmpStr = numbers[n % 10] + tmpStr;
                n /= 10;
            }
            return tmpStr;
        } catch (Exception e) {
            return num;
        }
    }
}
