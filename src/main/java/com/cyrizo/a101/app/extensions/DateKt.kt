/*
 * Formats dates and millisecond values as strings using fixed patterns, turns second-based
 * timestamps into milliseconds, and checks the device clock hour. Each call builds a new
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.cyrizo.a101.app.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

const val PARSE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
const val PARSE_PATTERN3 = "yyyy-MM-dd"
const val PARSE_PATTERN_DOT = "dd.MM.yy"
const val FORMAT_PATTERN6 = "dd MMMM yyyy"
const val FORMAT_PATTERN = "dd/MM/yyyy"
const val FORMAT_HADI = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val FORMAT_PATTERN_HOUR_MINUTE = "HH:mm:ss"
const val FORMAT_PATTERN_HOUR = "HH:mm"
const val MINIMUM_MILLISECOND_TIMESTAMP = 1000000000000L

val Long.timeOfDay: String
    get() = SimpleDateFormat(FORMAT_PATTERN_HOUR_MINUTE, Locale.getDefault()).format(Date(this))

val Date.getFormattedDateString: String
    get() {
        return SimpleDateFormat(FORMAT_PATTERN, Locale("tr", "TR")).format(time)
    }

val Date.getFormattedDateStringForService: String
    get() {
        return SimpleDateFormat(PARSE_PATTERN3, Locale("tr", "TR")).format(time)
    }

val Date.getFormattedDateStringWithMount: String
    get() {
        return SimpleDateFormat(FORMAT_PATTERN6, Locale("tr", "TR")).format(time)
    }

// Timestamps below the millisecond threshold are treated as seconds.
fun parseTimestampToDate(timestamp: Long): Date {
    // For example, 1700000000 is below the threshold and becomes 1700000000000, while a value
    // already in milliseconds passes through unchanged.
    val parsedTimestamp = when (timestamp < MINIMUM_MILLISECOND_TIMESTAMP) {
        true -> timestamp * 1000
        false -> timestamp
    }
    return Date(parsedTimestamp)
}

fun hmsTimeFormatter(milliSeconds: Long): String {

    // Outputs only whole seconds, padded with spaces to a width of two: 5000 ms gives " 5" and
    // 125000 ms gives "125".
    return String.format(
        Locale.getDefault(),
        "%2d",
        TimeUnit.MILLISECONDS.toSeconds(milliSeconds)
    )

}

fun isCurrentTimeInRange(): Boolean {
    val currentDate = Calendar.getInstance()
    val currentHour = currentDate.get(Calendar.HOUR_OF_DAY)
    // True only from 22:00 to 23:59 in the device's default time zone.
    return currentHour in 22..23
}
