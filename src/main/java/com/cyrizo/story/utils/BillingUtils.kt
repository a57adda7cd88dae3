package com.cyrizo.story.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/***
 * Calculate date from ISO8601 date string
 */
fun getDateFromISO8601(dateInput: String?): Date? {
    if (dateInput == null) {
        return null
    }

    // No zone is applied, so the time is read in the device time zone. Trailing text is ignored
    // because parse stops after the pattern, so "2021-03-05T10:00:00Z" parses.
    val iso8601Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("en"))
    return try {
        iso8601Format.parse(dateInput)
    } catch (e: ParseException) {
        null
    }
}

/***
 * Get day of month suffix for given number ("." for Turkish, English suffix otherwise)
 */
fun getDayOfMonthSuffix(n: Int): String {
    // Only the country of LocaleManager.locale is checked, not the language.
    val country = LocaleManager.locale.country.lowercase(LocaleManager.locale)

    return if (country == "tr") {
        "."
    } else {
        when {
            // Checked before the modulo rules so that 11 gives "th", not "st". 21 gives "st" and
            // 22 gives "nd".
            n in 11..13 -> "th"
            n % 10 == 1 -> "st"
            n % 10 == 2 -> "nd"
            n % 10 == 3 -> "rd"
            else -> "th"
        }
    }
}


/***
 * Calculate day of the month from ISO8601 date string and day of the month suffix
 */
fun getDayOfMonthSuffixFromISO8601(dateInput: String?): Array<String> {
    return if (dateInput == null) {
        arrayOf("", "")
    } else {
        val dayOfTheMonth = getDayOfTheMonthFromDate(getDateFromISO8601(dateInput))
        if (dayOfTheMonth == null) arrayOf("", "", "")
        else arrayOf(dayOfTheMonth.toString(), getDayOfMonthSuffix(dayOfTheMonth))
    }
}

/***
 * Get day of the month from date
 */
fun getDayOfTheMonthFromDate(date: Date?): Int? {
    date ?: return null

    // The day is taken in the device's default time zone.
    val calendar = Calendar.getInstance()
    calendar.time = date

    return calendar[Calendar.DAY_OF_MONTH]
}

/***
 * Year from date
 */
fun getYearFromDate(date: Date?): Int? {
    date ?: return null

    val calendar = Calendar.getInstance()
    calendar.time = date

    return calendar[Calendar.YEAR]
}

/***
 * Format ISO8601 date string to "dd.MM.yyyy"
 */
fun getDotFormattedDate(dateInput: String?): String {
    val dateFormat = "dd.MM.yyyy"

    // Null or unparsable input gives "".
    return (if (dateInput != null) {
        val date = getDateFromISO8601(dateInput)
        date?.let {
            SimpleDateFormat(dateFormat, Locale("en")).format(it).toString()
        }
    } else null) ?: ""
}

/***
 * Format ISO8601 date string to "dd/MM/yy"
 */
fun getSlashFormattedDate(date: String): String {
    val dateFormat = "dd/MM/yy"
    var dateToProcess = date
    // Unparsable input is returned unchanged, so "abc" gives "abc".
    getDateFromISO8601(date)?.let {
        dateToProcess = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(it).toString()
    }
    return dateToProcess
}

fun getMonthOfYear(date: String?): String {
    val monthFormat = "MMM"
    return (if (date != null) {
        val date1 = getDateFromISO8601(date)
        date1?.let {
            // The month abbreviation follows LocaleManager.locale, while the day formats above
            // always use English.
            SimpleDateFormat(monthFormat, LocaleManager.locale).format(it)
        }
    } else null) ?: ""
}
