/*
 * Turns "yyyy-MM-dd" strings into display text, such as the day with its Turkish month name or a
 * weekday name, and compares epoch millis with the current time. Each parser catches every
 * exception, so null or malformed input returns null instead of throwing.
 */
package com.calrivik.android.common.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Builds the day of month, a space and the Turkish long month name; the day number is not
 * zero-padded.
 */
fun getDay(date: String?): String? {
    var day: String?
    try {
        val cal = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy-MM-dd")
        cal.timeInMillis = df.parse(date).time
        val cMonthSt = cal.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, Locale("tr"))
        val cDayOfMonth = cal[Calendar.DAY_OF_MONTH].toString() + " " + cMonthSt
        day = cDayOfMonth
    } catch (ex: Exception) {
        day = null
    }
    return day
}

/**
 * Abbreviated weekday name in the default locale, or an empty string when it equals today's
 * abbreviated weekday name.
 */
fun getDayUI(date: String?): String? {
    var day: String? = null
    try {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val output = SimpleDateFormat("EEE")
        val cal = Calendar.getInstance()
        day = output.format(sdf.parse(date))
        if (day == output.format(cal.getTime()))
            day = ""
    } catch (ex: Exception) {
        day = null
    }
    return day
}

/**
 * Same weekday lookup as getDayUI, but always in Turkish and without the check against today.
 */
fun getDayUIHome(date: String?): String? {
    var day: String? = null
    try {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val output = SimpleDateFormat("EEE", Locale("tr"))
        day = output.format(sdf.parse(date))
    } catch (ex: Exception) {
        day = null
    }
    return day
}

fun getWeekDay(date: String?): String? {
    var day: String? = null
    try {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val output = SimpleDateFormat("EEEE")
        val cal = Calendar.getInstance()
        day = output.format(sdf.parse(date))
        val today = output.format(cal.getTime())
        cal.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrow = output.format(cal.getTime())
        if (day == today)
            day = today
        else if (day == tomorrow)
            day = tomorrow

    } catch (ex: Exception) {
        day = null
    }
    return day
}

/**
 * True only when the receiver, read as epoch milliseconds, is strictly later than the current
 * time.
 */
fun Long.isAfterCurrentDate():Boolean{
    val currentDate = Date(this)
    val currentMillis = System.currentTimeMillis()
    return currentDate.time > currentMillis
}
