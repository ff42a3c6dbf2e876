/*
 * Converts between epoch milliseconds and date strings with SimpleDateFormat, formatting in the
 * default locale and time zone.
 */
package com.solnetro.base.apputil.utils.date_time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object DateUtil {
    fun voiceMailTime(receivedTimeStamp: String): String {
        // The string is read as epoch milliseconds, and text that is not a whole number makes
        // toLong throw.
        return SimpleDateFormat(
            "hh:mm a dd/MM/yyyy",
            Locale.getDefault()
        ).format(Date(receivedTimeStamp.toLong()))
    }

    fun getDate(time: Long): String {
        return getFormattedTime(time, "dd/MM/yyyy")
    }

    @JvmStatic
    fun getFormattedDate(time: Long) = getFormattedTime(time, "dd MMMM, yyyy")

    @JvmStatic
    fun getFormattedTime(time: Long, format: String): String =
        try {
            // A zero or negative time gives an empty string, and so does a pattern that
            // SimpleDateFormat rejects.
            if (time <= 0) {
                ""
            } else {
                val date = Date(time)
                val formatter = SimpleDateFormat(format, Locale.getDefault())
                formatter.format(date)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ""
        }

    @JvmStatic
    fun convertDateToMilliseconds(date: String): Long {
        // Parses a yyyy-MM-dd string to midnight of that day in the default time zone; input that
        // cannot be parsed gives 0.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return try {
            val mDate = sdf.parse(date)
            mDate?.time ?: 0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }
}
