/*
 * Stores a date picked in a date picker dialog into a shared Calendar, shows it in the TextView
 * using the given pattern and locale, then reports success to the callback.
 */
package com.cyrizo.a101.app.extensions

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerDateListener(
    private val calendar: Calendar,
    private val format: String,
    private val locale: Locale,
    private val textView: TextView,
    private val action: (Boolean) -> Unit
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        // The month arrives zero-based from the picker, which is what Calendar.MONTH expects, so
        // no offset is applied.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        textView.text = SimpleDateFormat(format, locale).format(calendar.time)
        action.invoke(true)
    }
}
