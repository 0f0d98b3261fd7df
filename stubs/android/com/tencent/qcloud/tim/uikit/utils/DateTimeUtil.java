// Stand-in for DateTimeUtil of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the short time shown
// beside a conversation or message.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /** Today: 14:05; yesterday: 昨天 14:05; earlier this year: 03/08; before that: 2023/03/08. */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        String pattern;
        if (sameYear && days == 0) pattern = "HH:mm";
        else if (sameYear && days == 1) pattern = "昨天 HH:mm";
        else if (sameYear) pattern = "MM/dd";
        else pattern = "yyyy/MM/dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
