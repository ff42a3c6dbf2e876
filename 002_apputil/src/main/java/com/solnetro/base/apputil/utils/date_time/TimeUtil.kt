/*
 * Turns timestamps and durations into display strings: day headers that read as today or
 * yesterday, clock times, and elapsed times in two styles. It also tests whether two instants fall
 * on the same calendar day. It finds the first and last instant of a day by converting through
 * LocalDateTime in the system default zone.
 */
package com.solnetro.base.apputil.utils.date_time

import android.os.Build
import androidx.annotation.RequiresApi
import com.solnetro.base.apputil.arch.Supplier
import com.revesoft.dialer.apputil.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.jvm.JvmStatic

object TimeUtil {
    @JvmStatic
    fun getDateHeader(time: Long): String {
        val df = DateFormat.getDateInstance()
        var date: String = df.format(System.currentTimeMillis())
        // Days are compared as strings in the default date format. A match with the current day
        // gives the localized today string. The previous day is found by subtracting exactly 24
        // hours from now.
        val dateStr = df.format(time)
        if (date == dateStr) {
            return Supplier.getString(R.string.today)
        }
        date = df.format(System.currentTimeMillis() - 24 * 60 * 60 * 1000)
        return if (date == dateStr) {
            Supplier.getString(R.string.yesterday)
        } else dateStr
    }

    @JvmStatic
    fun getDateHeader(time: Date): String {
        // Same logic as the Long overload, applied to a Date.
        val df = DateFormat.getDateInstance()
        var date: String = df.format(System.currentTimeMillis())
        val dateStr = df.format(time)
        if (date == dateStr) {
            return Supplier.getString(R.string.today)
        }
        date = df.format(System.currentTimeMillis() - 24 * 60 * 60 * 1000)
        return if (date == dateStr) {
            Supplier.getString(R.string.yesterday)
        } else dateStr
    }

    @JvmStatic
    fun getDateHeaderANDFormattedTime(time: Date): String {
        var header = getDateHeader(time)
        header += " "

        // The clock part always uses an English 12-hour pattern and is appended after a space to
        // the day header.
        val sdf: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

        header += sdf.format(time)
        return header
    }

    @JvmStatic
    fun getDurationTime(duration: Long): CharSequence {
        val durationBuilder = StringBuilder()
        // Milliseconds below one second are dropped, so 999 ms gives "00s".
        var seconds = duration / 1000
        // Exactly 3,600,000 ms gives "1h:00s" and 60,000 ms gives "01m:00s". 3,725,000 ms gives
        // "1h:02m:05s", with hours unpadded.
        if (seconds >= 60 * 60) {
            durationBuilder.append(seconds / (60 * 60)).append("h:")
            seconds %= 60 * 60
        }
        if (seconds >= 60) {
            val minutes = seconds / 60
            if (minutes < 10)
                durationBuilder.append('0')
            durationBuilder.append(minutes).append("m:")
            seconds %= 60
        }
        if (seconds < 10) {
            durationBuilder.append('0')
        }
        durationBuilder.append(seconds).append('s')
        return durationBuilder
    }

    @JvmStatic
    fun getDurationStr(duration: Long): CharSequence? {
        val durationBuilder = StringBuilder()
        // Always yields at least mm:ss, padding each field to two digits: 5,000 ms gives "00:05",
        // 65,000 ms gives "01:05" and 3,725,000 ms gives "01:02:05".
        var seconds = duration / 1000
        if (seconds >= 3600) {
            val hour = seconds / (60 * 60)
            if (hour < 10) {
                durationBuilder.append('0')
            }
            durationBuilder.append(hour).append(":")
            seconds %= (60 * 60)
        }
        if (seconds >= 60) {
            val minutes = seconds / 60
            if (minutes < 10)
                durationBuilder.append('0')
            durationBuilder.append(minutes).append(":")
            seconds %= 60
        } else {
            durationBuilder.append("00").append(":")
        }
        if (seconds in 1..9) {
            durationBuilder.append('0').append(seconds)
        } else if (seconds == 0L) {
            durationBuilder.append("00")
        } else {
            durationBuilder.append(seconds)
        }
        return durationBuilder
    }

    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val date1 = Date(time1)
        val date2 = Date(time2)
        return isSameDay(date1, date2)
    }

    /**
     * Compares day of month, month and year through the deprecated Date getters, which read
     * local-time fields. A null on either side gives false.
     */
    @JvmStatic
    fun isSameDay(time1: Date?, time2: Date?): Boolean =
    if ((time1 != null))
        (if (time2 != null) time1.date == time2.date && time1.month == time2.month && time1.year == time2.year
        else null) == true
    else false

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun atStartOfDay(date: Date): Date? {
        val localDateTime = dateToLocalDateTime(date)
        // LocalTime.MIN sets the time to midnight and keeps the date as seen in the system default
        // zone.
        val startOfDay = localDateTime.with(LocalTime.MIN)
        return localDateTimeToDate(startOfDay)
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun atEndOfDay(date: Date): Date? {
        val localDateTime = dateToLocalDateTime(date)
        // LocalTime.MAX is one nanosecond before midnight. Converting back to Date keeps only
        // millisecond precision, which gives 23:59:59.999.
        val endOfDay = localDateTime.with(LocalTime.MAX)
        return localDateTimeToDate(endOfDay)
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    private fun dateToLocalDateTime(date: Date): LocalDateTime {
        return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    private fun localDateTimeToDate(localDateTime: LocalDateTime) =
        Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant())

    @JvmStatic
    fun getTime(time: Long): CharSequence {
        val builder = StringBuilder()
        val calendar = GregorianCalendar()
        calendar.timeInMillis = time
        // Calendar.HOUR runs from 0 to 11, so 0 is shown as 12. For 13:05:09 the result is
        // "1:05:09 PM", with the hour unpadded.
        var hour = calendar.get(Calendar.HOUR)
        if (hour == 0)
            hour = 12
        val second = calendar.get(Calendar.SECOND)
        val minute = calendar.get(Calendar.MINUTE)
        builder.append(hour).append(':')
        if (minute < 10)
            builder.append('0')
        builder.append(minute).append(':')
        if (second < 10) {
            builder.append('0')
        }
        // An AM_PM value of 0 marks the morning half, which gets the AM label.
        builder.append(second).append(' ').append(if (calendar.get(Calendar.AM_PM) == 0) "AM" else "PM")
        return builder
    }

}
