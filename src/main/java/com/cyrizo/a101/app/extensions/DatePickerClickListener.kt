package com.cyrizo.a101.app.extensions

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import java.util.Calendar
import java.util.Date

/**
 * Opens [datePicker] on a tap: [clickListener] runs first, then the picker is limited to [maxDate]
 * and starts on [birthDate] when they are given.
 */
class DatePickerClickListener(
    private val clickListener: () -> Unit,
    private val context: Context,
    private val datePicker: DatePickerDialog,
    private val maxDate: Date?,
    private val birthDate: Date?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickListener.invoke()
        maxDate?.let { datePicker.datePicker.maxDate = it.time }
        birthDate?.let {
            val calendar = Calendar.getInstance().apply { time = it }
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
        datePicker.show()
    }
}
