/*
 * Turns timestamps and durations into display strings for chat lists, day headers and call timers,
 * and parses one fixed date-time pattern back to milliseconds. Most formatters are static
 * SimpleDateFormat fields built for the default locale, and updateTimeFormats replaces them when
 * that locale changes. The year-aware helpers compare a timestamp's year against the cached
 * thisYear string. Day checks format both now and the target with one pattern and compare the
 * strings, using now minus 86400000 ms to stand for yesterday.
 */
package com.solnetro.base.apputil.utils;

import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.apputil.config.ViewConfig;
import com.revesoft.dialer.apputil.R;
import com.revesoft.itelmobiledialer.types.GuiType;
import com.revesoft.logger.Timber;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeFormat {
    /**
     * Created lazily by isDifferentDate and reused across calls, so each call overwrites the time
     * both hold.
     */
    private static Calendar calendar1, calendar2;

    /**
     * True when the two dates fall on different calendar days in the default time zone.
     * Day-of-year alone is not enough, so year and era are compared too: the 40th day of two
     * different years counts as different.
     */
    public static boolean isDifferentDate(Date date1, Date date2) {
        if (calendar1 == null)
            calendar1 = Calendar.getInstance();
        if (calendar2 == null)
            calendar2 = Calendar.getInstance();

        calendar1.setTime(date1);
        calendar2.setTime(date2);

        return calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR)
                || calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)
                || calendar1.get(Calendar.ERA) != calendar2.get(Calendar.ERA);
    }

    public static String getFormattedTime(Date time) {
        DateFormat sdf;
        Date current = new Date();

        // Positive when time is in the past, so a future time also takes the clock-time branch.
        // 86400000 ms is 24 hours, so the cut-off is elapsed time, not the calendar day.
        long mDiff = current.getTime() - time.getTime();
        if (mDiff < 86400000) {
            sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            return sdf.format(time);
        } else {
            // Older times use the default locale's medium date style, with no time part.
            sdf = SimpleDateFormat.getDateInstance();
            return sdf.format(time);

        }
    }

    /**
     * Locale the shared formatters were last built for; updateTimeFormats compares against it to
     * skip a rebuild when nothing changed.
     */
    static Locale prevLocale = Locale.getDefault();

    static SimpleDateFormat formatWithYear = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    static SimpleDateFormat formatWithOutYear = new SimpleDateFormat("MMM dd", Locale.getDefault());
    static SimpleDateFormat formatWithYearNum = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    static SimpleDateFormat formatWithOutYearNum = new SimpleDateFormat("dd/MM", Locale.getDefault());
    static SimpleDateFormat onlyYear = new SimpleDateFormat("yyyy", Locale.getDefault());
    /**
     * Current year as text, set at class load and on each locale rebuild. The year-aware helpers
     * drop the year only when a timestamp formats to this same string.
     */
    static String thisYear = onlyYear.format(System.currentTimeMillis());
    public static SimpleDateFormat headerDateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault()),
            timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault()),
            debugTimeFormat = new SimpleDateFormat("hh:mm:ss.SSS aa", Locale.getDefault()),
            chatHistoryFormat = new SimpleDateFormat("dd, MMM yyyy", Locale.getDefault()),
            chatHeaderDateComparatorFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()),
            durationFormat = new SimpleDateFormat("mm:ss", Locale.getDefault()),
            futureDateTimeFormatter = new SimpleDateFormat("hh:mm a, dd/MM/yyyy", Locale.getDefault());

    /**
     * Call after the default locale may have changed; it is synchronized so two callers do not
     * rebuild at once. It assigns new formatter objects rather than changing the old ones, so a
     * caller still holding an old instance keeps the old locale.
     */
    public static synchronized void updateTimeFormats() {
        if (Locale.getDefault().equals(prevLocale)) return;
        prevLocale = Locale.getDefault();
        formatWithYear = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        formatWithOutYear = new SimpleDateFormat("MMM dd", Locale.getDefault());
        formatWithYearNum = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        formatWithOutYearNum = new SimpleDateFormat("dd/MM", Locale.getDefault());
        onlyYear = new SimpleDateFormat("yyyy", Locale.getDefault());
        // Recomputed with the new onlyYear, so both sides of the year comparison come from the
        // same formatter.
        thisYear = onlyYear.format(System.currentTimeMillis());

        headerDateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
        timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        chatHistoryFormat = new SimpleDateFormat("dd, MMM yyyy", Locale.getDefault());
        chatHeaderDateComparatorFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        durationFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        futureDateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    }

    private static SimpleDateFormat getTimeFormatBasedOnTime(long time) {
        // A timestamp in thisYear gets 'MMM dd', such as Mar 07; any other year gets 'MMM dd,
        // yyyy'.
        if (!thisYear.equals(onlyYear.format(time))) return formatWithYear;
        return formatWithOutYear;
    }

    private static SimpleDateFormat getTimeFormatBasedOnTimeNum(long time) {
        // Numeric counterpart: dd/MM within thisYear, dd/MM/yyyy otherwise.
        if (!thisYear.equals(onlyYear.format(time))) return formatWithYearNum;
        return formatWithOutYearNum;
    }

    /**
     * Label for a chat-list row: clock time for today, the localized yesterday string for the day
     * before, otherwise a date. Both branches use the same comparison scheme but different
     * patterns and clock styles.
     */
    public static String getChatHistoryDate(long time) {
        if (ViewConfig.getChatList() == GuiType.Alaap) {
            // The pattern is chosen from the target's year and reused for now and for yesterday,
            // so all three strings are comparable. A target from another year is compared with its
            // year included.
            SimpleDateFormat df = getTimeFormatBasedOnTime(time);
            String currentDate = df.format(System.currentTimeMillis());
            String date = df.format(time);
            if (currentDate.equals(date)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
                return simpleDateFormat.format(time);
            }
            currentDate = df.format(System.currentTimeMillis() - 86400000);
            if (currentDate.equals(date)) {
                return Supplier.getString(R.string.yesterday);
            }
            return date;
        } else {
            // Fixed US English day-and-month pattern with no year, so only day and month decide
            // today and yesterday. The today case shows 24-hour time such as 21:41.
            SimpleDateFormat df = new SimpleDateFormat("dd MMMM", new Locale("en", "US"));
            String currentDate = df.format(System.currentTimeMillis());
            String date = df.format(time);
            if (currentDate.equals(date)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                return simpleDateFormat.format(time);
            }
            currentDate = df.format(System.currentTimeMillis() - 86400000);
            if (currentDate.equals(date)) {
                return Supplier.getString(R.string.yesterday);
            }
            return date;
        }
    }

    /**
     * Compares medium-style date strings in the default locale; a match returns getTime's 12-hour
     * clock, anything else returns the date string.
     */
    public static String getDateButTimeIfToday(long time) {
        DateFormat df = DateFormat.getDateInstance();
        String dateOfToday = df.format(System.currentTimeMillis());
        String date = df.format(time);
        if (dateOfToday.equals(date)) {
            return getTime(time);
        }
        return date;
    }

    public static String getTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        return simpleDateFormat.format(time);
    }

    /**
     * Elapsed time as mm:ss, or hh:mm:ss once it reaches an hour. For example, 3725000 ms is 3725
     * s, which is 1 h with 125 s left, giving 01:02:05; 65000 ms gives 01:05. Hours do not wrap,
     * so 100 hours prints as 100:00:00.
     */
    public static String getFormattedDuration(Date start, Date end) {
        long duration = end.getTime() - start.getTime();
        duration /= 1000; // Convert milliseconds to seconds
        long hours = duration / 3600;
        duration %= 3600;
        long minutes = duration / 60;
        long seconds = duration % 60;

        String durationStr;
        if (hours > 0) {
            durationStr = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            durationStr = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
        return durationStr;
    }

    /**
     * Same split as getFormattedDuration, for a length already given in milliseconds.
     */
    public static String formatDuration(long duration) {

        duration /= 1000; // Convert milliseconds to seconds
        long hours = duration / 3600;
        duration %= 3600;
        long minutes = duration / 60;
        long seconds = duration % 60;

        String durationStr;
        if (hours > 0) {
            durationStr = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            durationStr = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
        return durationStr;
    }

    /**
     * Parses dd-MM-yyyy HH:mm:ss text in the default time zone and returns epoch milliseconds.
     * Text that does not match makes parse throw ParseException to the caller. The log lines echo
     * the input, the result, and the result formatted back.
     */
    public static long getTimeInLong(String dateS) throws ParseException {
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        Date date = formatter.parse(dateS);
        long dateInLong = date.getTime();
        Timber.v("inDate: " + dateS);
        Timber.v("time: " + dateInLong);
        Timber.v("date: " + formatter.format(new Date(dateInLong)));
        return dateInLong;
    }

    public static String getTimeInSeconds(long milliSeconds) {
        // toSeconds truncates, so 1999 ms gives 01s and 125000 ms gives 125s; a width of two is
        // only a minimum.
        return String.format(Locale.getDefault(), "%02ds", TimeUnit.MILLISECONDS.toSeconds(milliSeconds));
    }

    /**
     * Returns today's local calendar date as UTC midnight. With a +6 h offset, local midnight is
     * 18:00 UTC the day before, and adding the 6 h back gives 00:00 UTC of the local date. The
     * offset is read before clear, so it reflects the current moment, daylight saving included.
     */
    public static long getTodayInMilis() {

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int date = cal.get(Calendar.DATE);
        long offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        // clear resets every field, time of day included, so set then yields local midnight.
        cal.clear();
        cal.set(year, month, date);
        return cal.getTimeInMillis() + offset;
    }

    public static String getFullTime(long time) {
        // Locale.ENGLISH keeps the AM/PM marker and digits in English whatever the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
        return simpleDateFormat.format(time);
    }

    /**
     * Header label for a day group: the today or yesterday resource string when the timestamp
     * formats to the same medium date as now or as now minus 24 hours, otherwise that date string.
     */
    public static String getDateHeader(long time) {
        DateFormat df = DateFormat.getDateInstance();

        String currentDate = df.format(System.currentTimeMillis());
        String date = df.format(time);
        if (currentDate.equals(date)) {
            return Supplier.getString(R.string.today);
        }
        currentDate = df.format(System.currentTimeMillis() - 86400000);
        if (currentDate.equals(date)) {
            return Supplier.getString(R.string.yesterday);
        }
        return date;
    }

}
