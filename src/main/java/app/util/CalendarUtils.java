/*
 * Date helpers built on Calendar and SimpleDateFormat with the China locale. They reformat date
 * strings, split milliseconds into hours and minutes, and lay out a month as a week grid for a
 * calendar view. Each method builds its own formatter or Calendar, so no state is shared.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtils {
    /** The earliest date a date picker offers: a hundred years ago. */
    public static java.util.Calendar minCalendar() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.YEAR, -100);
        return calendar;
    }

    /** The latest date a date picker offers: today. */
    public static java.util.Calendar maxCalendar() {
        return java.util.Calendar.getInstance();
    }

    /**
     * On a parse failure the stack trace is printed and the input comes back unchanged. A text in
     * yyyy-MM-dd HH:mm:ss form passed through toDateOnly loses its time part.
     */
    public static String convertDateFormat(String dateString, String oldFormat, String newFormat) {
        SimpleDateFormat originalFormat = new SimpleDateFormat(oldFormat, Locale.CHINA);
        SimpleDateFormat targetFormat = new SimpleDateFormat(newFormat, Locale.CHINA);
        String convertedDate = null;
        try {
            Date dateObject = originalFormat.parse(dateString);
            convertedDate = targetFormat.format(dateObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertedDate!=null?convertedDate:dateString;
    }
    public static String toDateOnly(String dateString) {
        return convertDateFormat(dateString, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
    }

    public static String formatDateMillis(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        return sdf.format(new Date(millis));
    }
    /**
     * 获取当前年月
     */
    public static int[] getCurrentYearMonth() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        return new int[]{year, month};
    }
    public static int millisToHours(long millis) {
        return (int) (millis / (60 * 60 * 1000)); // 将毫秒转换为小时
    }
    public static int millisToMinutes(long millis) {
        // Only the minutes left after whole hours: 5,400,000 ms gives 1 from millisToHours and 30
        // here.
        return (int) ((millis % (60 * 60 * 1000)) / (60 * 1000)); // 将毫秒转换为分钟
    }

    /**
     * 获取月历数据
     */
    public static int[] getMonthCalendarGrid(int year, int month) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        int maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 0 means Sunday and 6 means Saturday; it is also the index of day 1 in the grid.
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // The grid has five rows of seven when the last day's index stays below 35, and six rows
        // otherwise. A 31-day month starting on Friday (5) puts day 31 at index 35, so it gets 42
        // cells; unused cells stay 0.
        int[] calendarGrid = (maxDayOfMonth - 1 + firstDayOfWeek) < 35 ? new int[35] : new int[42];

        for (int i = 0; i < maxDayOfMonth; i++) {
            calendarGrid[i + firstDayOfWeek] = i + 1;
        }

        return calendarGrid;
    }

    /**
     * 获取下一个月的年月
     */
    public static int[] getNextYearMonth() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int year = calendar.get(Calendar.YEAR);
        // MONTH is 0-based, so +2 gives next month 1-based; December yields 13, which wraps to
        // January of the next year.
        int month = calendar.get(Calendar.MONTH) + 2;
        if (month > 12) {
            month = 1;
            year++;
        }
        return new int[]{year, month};
    }

}
