/*
 * A binding adapter turns a Long timestamp into a localized notification label of time and day.
 * JvmName fixes the class that this top-level function compiles into.
 */
@file:JvmName("TextViewBindingAdaptersKt")

package com.cyrizo.a101.app.ui.common.bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.parseTimestampToDate
import java.text.SimpleDateFormat
import java.util.Locale

@BindingAdapter("formattedDateFromLong")
fun bindFormattedDateFromLong(textView: TextView, value: Long?) {
    // A null value leaves the text unchanged.
    value?.let {
        // HH gives 24-hour time and yy a two-digit year; both formats use the device's default
        // locale.
        val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val dayFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

        val date = parseTimestampToDate(it)
        val hour = hourFormat.format(date)
        val day = dayFormat.format(date)

        val resourceManager = textView.context

        // The resource gets the hour as its first format argument and the day as its second.
        val notificationDate = resourceManager.getString(R.string.a101_plus_notification_date_and_time, hour, day)
        textView.text = notificationDate
    }
}
