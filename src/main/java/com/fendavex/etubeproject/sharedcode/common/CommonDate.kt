/*
 * Holds one instant as milliseconds since the Unix epoch and derives everything else from it. The
 * companion builds instances from the current time, from 1-based calendar fields, or from text
 * parsed strictly in either the default time zone or UTC. On an instance, the calendar fields,
 * formatting and day or month arithmetic use the device's default time zone and locale. The
 * arithmetic methods return new objects instead of changing this one. Ordering is by the
 * millisecond value alone.
 */
package com.fendavex.etubeproject.sharedcode.common

import android.content.res.Resources
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CommonDate(val unixMillis: Long) : Comparable<CommonDate>, Serializable {

    companion object {
        fun now(): CommonDate {
            return CommonDate(Date().time)
        }

        fun nowUnix(): Long {
            return now().unixMillis
        }

        /**
         * Months are 1-based here but 0-based in Calendar, so new(2024, 1, 31) sets Calendar month
         * 0 (January); Calendar is lenient by default, so new(2021, 13, 1) rolls over to January
         * 2022.
         */
        fun new(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0): CommonDate {
            val calendar = Calendar.getInstance()
            calendar.set(year, month - 1, day, hour, minute, second)
            // Calendar.getInstance starts at the current time, so without this reset the result
            // would carry the current millisecond.
            calendar.set(Calendar.MILLISECOND, 0)
            return CommonDate(calendar.time.time)
        }

        /**
         * Non-lenient parsing rejects values such as day 32 instead of rolling them over; any
         * parse failure is logged and gives null. The text is read in the default time zone.
         */
        fun newDateFromString(dateString: String, format: String): CommonDate? {
            return try {
                val date = SimpleDateFormat(format, Locale.getDefault()).apply {
                    isLenient = false
                }.parse(dateString)
                CommonDate(date!!.time)
            } catch (e: Exception) {
                Log.exceptionLog(e)
                return null
            }
        }

        /**
         * The quoted 'Z' is a literal, so the text is read explicitly in UTC to match it.
         * Unparseable input gives -1.
         */
        fun iso8601ToMillis(iso8601String: String): Long {
            return newUtcDateFromString(iso8601String, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.unixMillis ?: -1L
        }

        fun millisToIso8601(millis: Long): String {
            // Locale.US keeps the digits ASCII. The time zone is set to UTC to match the literal
            // 'Z' at the end of the output.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            return try {
                simpleDateFormat.format(Date(millis))
            } catch (e: Exception) {
                // On failure the exception is logged and an empty string is returned.
                Log.exceptionLog(e)
                ""
            }
        }

        /**
         * Same as newDateFromString, but the text is read in UTC, so "2020-01-01 00:00" gives
         * midnight UTC whatever the device zone is.
         */
        fun newUtcDateFromString(dateString: String, format: String): CommonDate? {
            return try {
                val date = SimpleDateFormat(format, Locale.getDefault()).apply {
                    isLenient = false
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(dateString)
                CommonDate(date!!.time)
            } catch (e: Exception) {
                Log.exceptionLog(e)
                return null
            }
        }
    }

    val year: Int
        get() = calendar.get(Calendar.YEAR)

    /**
     * Adds 1 so months run 1 to 12, matching the month argument of new().
     */
    val month: Int
        get() = calendar.get(Calendar.MONTH) + 1

    val day: Int
        get() = calendar.get(Calendar.DAY_OF_MONTH)

    val hour: Int
        get() = calendar.get(Calendar.HOUR_OF_DAY)

    val minute: Int
        get() = calendar.get(Calendar.MINUTE)

    val second: Int
        get() = calendar.get(Calendar.SECOND)

    /**
     * Built once from unixMillis when the object is created.
     */
    private val date: Date = Date(unixMillis)

    /**
     * A fresh Calendar in the default time zone is built on each access, so reading year and then
     * month builds two calendars.
     */
    private val calendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar
        }

    val systemDateString: String
        get() {
            // Uses the first locale of the system configuration rather than Locale.getDefault().
            val dateFormat =
                DateFormat.getDateInstance(DateFormat.LONG, Resources.getSystem().configuration.locales[0])
            return dateFormat.format(date)
        }

    val systemOmittedMonthDateString: String
        get() {
            val dateFormat =
                DateFormat.getDateInstance(DateFormat.MEDIUM, Resources.getSystem().configuration.locales[0])
            return dateFormat.format(date)
        }

    fun format(format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /**
     * Integer division drops the sub-second part, e.g. 1234567 gives 1234000; a negative -1500
     * gives -1000, since the division rounds toward zero.
     */
    fun truncatedMilliseconds(): CommonDate {
        val thousand = 1000L
        return CommonDate(unixMillis / thousand * thousand)
    }

    override operator fun compareTo(other: CommonDate): Int {
        return this.unixMillis.compareTo(other.unixMillis)
    }

    /**
     * Works in the default time zone, so across a daylight-saving change the wall-clock time stays
     * the same and the millisecond difference is not exactly 86400000 per day.
     */
    fun addDay(day: Int): CommonDate {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, day)
        return CommonDate(calendar.time.time)
    }

    /**
     * Calendar clamps to the end of the month, so January 31 plus one month gives February 28 or
     * 29.
     */
    fun addMonth(month: Int): CommonDate {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, month)
        return CommonDate(calendar.time.time)
    }

    fun addMillisecond(millisecond: Int): CommonDate {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MILLISECOND, millisecond)
        return CommonDate(calendar.time.time)
    }

    /**
     * Positive when this date is later, e.g. 5000 minus 2000 gives 3000.
     */
    fun subtractMilli(other: CommonDate): Long {
        return this.unixMillis - other.unixMillis
    }

    val systemDateTimeString: String
        get() {
            // A fixed pattern using the default locale and time zone, unlike systemDateString,
            // which uses the system locale.
            val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
            return dateFormat.format(date)
        }
}
