package com.raltefen.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期转换工具类
 */
public class DateFormatUtils {
    /**
     * Locale.CHINA keeps these fixed patterns independent of the device locale. The time zone is
     * the device default.
     */
    public static SimpleDateFormat normal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * 年-月-日
     */
    public static SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * 年.月
     */
    public static SimpleDateFormat ymdV2 = new SimpleDateFormat("yyyy.MM", Locale.CHINA);
    /**
     * 月-日
     */
    public static SimpleDateFormat md = new SimpleDateFormat("MM-dd", Locale.CHINA);
    /**
     * 月.日
     */
    public static SimpleDateFormat md1 = new SimpleDateFormat("MM.dd", Locale.CHINA);
    /**
     * 时分
     */
    public static SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.CHINA);

    /**
     * 获取年
     * @param mills 日期
     * @return int 年
     */
    public static int getYear(long mills) {
        // The field is read in the device default time zone, so the same instant can give a
        // different year elsewhere.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mills));
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取月
     * @param mills 输入的日期
     * @return int 月份
     */
    public static int getMonth(long mills) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(mills));
        // Calendar.MONTH is zero-based, and adding 1 gives 1 to 12.
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 将string日期转成毫秒数
     * @param dateString string日期
     * @return long 毫秒数
     */
    public static long getMills(String dateString) {
        // Zero is returned for unparsable text, which cannot be told apart from the epoch itself.
        long mills = 0;
        try {
            // Only the leading yyyy-MM-dd part is read, and any trailing text such as a time is
            // ignored.
            Date date = ymd.parse(dateString);
            if (date == null) {
                return mills;
            }
            mills = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mills;
    }

    /**
     * 获取输入string日期的毫秒数
     * @param simpleDateFormat 字符转换模板
     * @param dateString string日期
     * @return long 毫秒数
     */
    public static long getMills(SimpleDateFormat simpleDateFormat, String dateString) {
        // As above, zero means the text did not match the given pattern.
        long mills = 0;
        try {
            Date date = simpleDateFormat.parse(dateString);
            if (date == null) {
                return mills;
            }
            mills = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mills;
    }

    /**
     * 获取日期
     * @param mills 输入的日期
     * @return int 天
     */
    public static int getDay(long mills) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(mills));
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获得某年某月 有多少天
     * @param year 年
     * @param month 月
     * @return String 天数
     */
    public static String getDayByYearAndMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        // Clearing first sets the day to 1, so the current day of month cannot roll a short month
        // over into the next one.
        a.clear();
        a.set(Calendar.YEAR, year);
        // month is 1-based here, so February of a leap year yields "29".
        a.set(Calendar.MONTH, month - 1);
        return "" + a.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 当前日期增加天数
     * @param delta 天数
     * @return String 时间String
     */
    public static String getTimeOffset(int delta) {
        // The literal 0 is an int, so this picks the (month, delta) overload based on now, not the
        // (long date, int delta) one.
        return getTimeOffset(0, delta);
    }

    /**
     * 增加天数（基准时间为0）
     * @param simpleDateFormat 时间格式
     * @param delta 天数
     * @return String 格式化时间
     */
    public static String getTimeOffset(SimpleDateFormat simpleDateFormat, int delta) {
        // The base time is the epoch, 0 millis in the default time zone, not the current time.
        return getTimeOffset(simpleDateFormat, 0, delta);
    }

    /**
     * 增加天数
     * @param simpleDateFormat 时间格式
     * @param mills 输入的日期
     * @param delta 天数
     * @return String 格式化时间
     */
    public static String getTimeOffset(SimpleDateFormat simpleDateFormat, long mills, int delta) {
        return getTimeOffset(simpleDateFormat, mills, 0, delta);
    }

    /**
     * 当前日期增加月数和天数
     * @param month 月数
     * @param delta 天数
     * @return String 格式化时间
     */
    public static String getTimeOffset(int month, int delta) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Days are added before months. The month step clamps to the last day of a shorter month,
        // so swapping the order can change the result.
        c.add(Calendar.DATE, delta);
        c.add(Calendar.MONTH, month);
        Date d = c.getTime();
        return getTime(ymd, d);
    }

    /**
     * 增加日期（基准时间为0）
     * @param simpleDateFormat 格式化时间
     * @param month 月数
     * @param delta 天数
     * @return String 时间String
     */
    public static String getTimeOffset(SimpleDateFormat simpleDateFormat, int month, int delta) {
        return getTimeOffset(simpleDateFormat, 0, month, delta);
    }

    /**
     * 增加日期
     * @param simpleDateFormat string时间格式
     * @param mills long时间
     * @param month 月数
     * @param delta 天数
     * @return String 时间String
     */
    public static String getTimeOffset(SimpleDateFormat simpleDateFormat, long mills, int month, int delta) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(mills));
        // This uses the same order as the other overload: days first, then months.
        c.add(Calendar.DATE, delta);
        c.add(Calendar.MONTH, month);
        return getTime(simpleDateFormat, c.getTime());
    }

    /**
     * 获取这天加减天数后的日期
     * @param date 输入的日期
     * @param delta 加减天数
     * @return 加减后的毫秒数
     */
    public static long getTimeOffset(long date, int delta) {
        // Calendar day arithmetic keeps the wall-clock time across a daylight-saving change, so
        // the result can differ from date plus delta times 86,400,000.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(date));
        c.add(Calendar.DATE, delta);
        return c.getTimeInMillis();
    }

    /**
     * 格式化输入的日期
     * @param simpleDateFormat 格式化的类型
     * @param date 输入的日期
     * @return String 格式化完成后的日期
     */
    public static String getTime(SimpleDateFormat simpleDateFormat, Date date) {
        return simpleDateFormat.format(date);
    }

    /**
     * 增加或减少年数
     * @param delta 加减年数
     * @return long 时间戳
     */
    public static long getOffsetYear(int delta) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.YEAR, delta);
        return c.getTime().getTime();
    }

    /**
     * 获取时间
     * @param time 输入的时间
     * @return String 处理过后的时间
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        return ymd.format(d);
    }

    /**
     * 格式化时间
     * @param simpleDateFormat 格式化时间
     * @param time 时间戳
     * @return String
     */
    public static String getDateToString(SimpleDateFormat simpleDateFormat, long time) {
        // A zero timestamp is treated as no value and yields an empty string rather than the epoch
        // date.
        if (simpleDateFormat == null || time == 0) {
            return "";
        }
        Date d = new Date(time);
        return simpleDateFormat.format(d);
    }
}
