/*
 * Date and duration formatting on top of TimeUtils and SimpleDateFormat. Durations start from
 * getDurationMillis, which turns a time string into milliseconds. formatDuration and
 * formatHourMinute cap that value below one day and split it into hours and minutes, while the
 * timer and countdown formatters work on raw numbers. Parse failures yield the input, an empty
 * string or null instead of throwing.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期处理工具
 */
@SuppressLint("SimpleDateFormat")
public class DateTimeUtils {
    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Returns null when the text doesn't match the pattern, after printing the stack trace.
     */
    public static Date parseDate(String strDate, String pattern) {
        DateFormat df = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Pads only one-character results: 7 gives "07", and 12 stays "12".
     */
    public static String padZero(long num) {
        String str = num + "";
        return str.length() == 1 ? "0" + str : str;
    }

    /**
     * 格式化日期时间
     */
    public static String formatDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        Date date = TimeUtils.string2Date(dateStr);
        // Text that string2Date can't parse comes back as given.
        if (date == null) {
            return dateStr;
        }
        // When TimeUtils.isToday accepts the string, only the time HH:mm is shown. Otherwise only the
        // date is shown.
        if (TimeUtils.isToday(dateStr)) {
            return TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("HH:mm"));
        }
        return TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }

    /**
     * 格式化时长
     */
    public static String formatDuration(String duration) {
        long millis = DateTimeUtils.getDurationMillis(duration);
        // Values of a day or more are capped at one millisecond under a day, so the output stops
        // at 23小时59分钟.
        if (millis >= 24 * 60 * 60 * 1000L) {
            millis = 24 * 60 * 60 * 1000L - 1;
        }
        long mod1 = millis % (24 * 60 * 60 * 1000L);
        long hour = mod1 / (60 * 60 * 1000L);
        long mod2 = mod1 % (60 * 60 * 1000L);
        long minute = mod2 / (60 * 1000L);
        // Example: 5,430,000 ms gives hour 1 and minute 30, so "1小时30分钟"; minutes are not padded
        // here.
        return String.format("%s小时%s分钟", hour, minute);
    }

    /**
     * 格式化时长-时分
     */
    public static String formatHourMinute(String duration) {
        long millis = DateTimeUtils.getDurationMillis(duration);
        if (millis >= 24 * 60 * 60 * 1000L) {
            millis = 24 * 60 * 60 * 1000L - 1;
        }
        long mod1 = millis % (24 * 60 * 60 * 1000L);
        long hour = mod1 / (60 * 60 * 1000L);
        long mod2 = mod1 % (60 * 60 * 1000L);
        long minute = mod2 / (60 * 1000L);
        String minuteStr = "";
        // Minutes get a leading zero but hours don't: 3,900,000 ms gives "1:05".
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = minute + "";
        }
        return String.format("%s:%s", hour, minuteStr);
    }

    /**
     * 格式化示例：10:01.3
     */
    public static String formatTimer(long mills) {
        long minute = mills / (60 * 1000);
        long secondTotal = mills % (60 * 1000);
        long second = secondTotal / 1000;
        // Tenths of a second: 601,300 ms gives minute 10, second 1 and tenth 3.
        long secondMills = (secondTotal / 100) % 10;
        return String.format("%s:%s.%s", padZero(minute), padZero(second), secondMills);
    }

    /**
     * 格式化倒计时
     *
     * @return m:s
     */
    public static String formatMinuteSecond(long mills) {
        // The argument is read as seconds here: 125 gives "02:05".
        long minute = mills / 60;
        long second = mills % 60;
        return String.format("%02d:%02d", minute, second);
    }

    public static String formatHourMinuteSecond(long mills) {
        // Also in seconds: 3725 gives "01:02:05", and hours are not wrapped at 24.
        long hour = mills / 3600;
        long minute = mills % 3600 / 60;
        long second = mills % 60;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 获取时长：毫秒
     */
    public static long getDurationMillis(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return 0;
        }
        // The span between the given time and now, as TimeUtils reports it in milliseconds, is
        // shifted by one whole day before the formatters above cap it.
        long mills = TimeUtils.getTimeSpanByNow(duration, 1);
        return mills + 24 * 60 * 60 * 1000L;
    }


    /**
     * 获取日期星期
     */
    public static String getChineseWeekday(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        java.util.Date d = DateTimeUtils.parseDate(date, "yyyy-MM-dd");
        if (d == null) {
            return "";
        }
        calendar.setTime(d);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; each value is mapped to its
        // Chinese weekday character and then prefixed.
        String week = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(week)) {
            week = "日";
        } else if ("2".equals(week)) {
            week = "一";
        } else if ("3".equals(week)) {
            week = "二";
        } else if ("4".equals(week)) {
            week = "三";
        } else if ("5".equals(week)) {
            week = "四";
        } else if ("6".equals(week)) {
            week = "五";
        } else if ("7".equals(week)) {
            week = "六";
        }

        return "周" + week;
    }

    /**
     * 格式化时间：withTime 为 true 时保留时分（yyyy-MM-dd HH:mm），否则只保留日期；无法解析时原样返回。
     */
    public static String formatTime(String time, boolean withTime) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = TimeUtils.string2Date(time);
        if (date == null) {
            return time;
        }
        return TimeUtils.date2String(date, TimeUtils.getSafeDateFormat(withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd"));
    }

    /**
     * 当前时间按 format 格式化
     */
    public static String nowString(DateFormat format) {
        return TimeUtils.getNowString(format);
    }

    public static SimpleDateFormat dateFormat(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }
}
