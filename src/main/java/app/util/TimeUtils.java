/*
 * Formats timestamps and second counts for display, and parses a chronometer's text back into
 * seconds, using the default time zone and locale. formatDateTime relies on isSameYear to drop the
 * year for dates in the current year. formatDuration and formatClock split seconds the same way
 * and differ only in separators and in whether zero hours are shown.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.dalradex.common.widget.BackgroundChronometer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.resources.StringIds;

public class TimeUtils {

    /**
     * The default zone's raw offset, read once at class load. It excludes daylight saving and does
     * not follow later time zone changes.
     */
    public static final long rawTimeZoneOffset = TimeZone.getDefault().getRawOffset();

    public static String formatDateTime(long date) {
        String pattern;
        // A date in the current year prints like "03/14 09:05"; dates in other years get the year
        // in front.
        if (isSameYear(date)) {
            pattern = "MM/dd HH:mm";
        } else {
            pattern = "yyyy/MM/dd HH:mm";
        }
        // A fresh SimpleDateFormat on each call means no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }


    /**
     * 根据提供的时间计算，得到秒-分钟-小时的格式
     *
     * @return 00'00"
     */
    public static String formatDuration(long seconds) {
        // For 3725: hour is 1, leaving 125; min is 2, leaving 5; the result is 01'02'05".
        long hour = seconds / 3600;
        seconds = seconds - hour * 3600;
        long min = seconds / 60;
        seconds = seconds - min * 60;
        String textHour;
        if (hour < 10) {
            textHour = "0" + hour;
        } else {
            textHour = "" + hour;
        }
        String textMin;
        if (min < 10) {
            textMin = "0" + min;
        } else {
            textMin = "" + min;
        }
        String textSec;
        if (seconds < 10) {
            textSec = "0" + seconds;
        } else {
            textSec = "" + seconds;
        }
        // Hours are left out when they are zero, so 125 gives 02'05".
        if (hour > 0) {
            return textHour + "'" + textMin + "'" + textSec + "\"";
        }
        return textMin + "'" + textSec + "\"";
    }


    /**
     * 根据提供的时间计算，得到秒-分钟-小时的格式
     *
     * @return 00:00:00
     */
    public static String formatClock(long seconds) {
        // Same split as formatDuration, but hours are always shown: 3725 gives "01:02:05". Hours
        // can grow past two digits, so 360000 gives "100:00:00".
        long hour = seconds / 3600;
        seconds = seconds - hour * 3600;
        long min = seconds / 60;
        seconds = seconds - min * 60;
        String textHour;
        if (hour < 10) {
            textHour = "0" + hour;
        } else {
            textHour = "" + hour;
        }
        String textMin;
        if (min < 10) {
            textMin = "0" + min;
        } else {
            textMin = "" + min;
        }
        String textSec;
        if (seconds < 10) {
            textSec = "0" + seconds;
        } else {
            textSec = "" + seconds;
        }
        return textHour + ":" + textMin + ":" + textSec;
    }


    /**
     * 是否同年
     */
    public static boolean isSameYear(long thatDate) {
        Calendar calendar = Calendar.getInstance();
        // The current year is read before setTimeInMillis overwrites the calendar's time.
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(thatDate);
        return currentYear == calendar.get(Calendar.YEAR);
    }


    /**
     * 获取指定时间的星期名称
     */
    public static String getWeekdayName(Context context, long millis) {
        String weekName = "";
        // The weekday comes from the default time zone, so the same millis can map to a different
        // day name on a device in another zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        switch (weekDay) {
            case Calendar.MONDAY:
                weekName = context.getString(StringIds.monday);
                break;
            case Calendar.TUESDAY:
                weekName = context.getString(StringIds.tuesday);
                break;
            case Calendar.WEDNESDAY:
                weekName = context.getString(StringIds.wednesday);
                break;
            case Calendar.THURSDAY:
                weekName = context.getString(StringIds.thursday);
                break;
            case Calendar.FRIDAY:
                weekName = context.getString(StringIds.friday);
                break;
            case Calendar.SATURDAY:
                weekName = context.getString(StringIds.saturday);
                break;
            case Calendar.SUNDAY:
                weekName = context.getString(StringIds.sunday);
                break;

        }
        return weekName;
    }

    /**
     * 获取计时时长（秒）
     *
     * @param chronometer 秒表
     */
    public static long parseElapsedSeconds(BackgroundChronometer chronometer) {
        long callDuration = 0;
        String text = chronometer.getText().toString();
        if (TextUtils.isEmpty(text))
            return callDuration;
        // Seven or more characters are read as H:MM:SS, so "1:02:05" gives 3725.
        if (text.length() >= 7) {
            String[] duration = text.split(":");
            callDuration += Integer.parseInt(duration[0]) * 60 * 60;
            callDuration += Integer.parseInt(duration[1]) * 60;
            callDuration += Integer.parseInt(duration[2]);
        } else if (text.length() <= 3 || text.length() > 5) {
            return 0;
        } else {
            // Four or five characters are read as M:SS or MM:SS, so "02:05" gives 125. A
            // non-numeric field throws NumberFormatException out of this method.
            String[] duration = text.split(":");
            callDuration += Integer.parseInt(duration[0]) * 60;
            callDuration += Integer.parseInt(duration[1]);
        }
        return callDuration;
    }

}
