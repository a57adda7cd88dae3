/*
 * Picks a date with three equally weighted wheels and maps their selected indices back to a year,
 * a zero-based month and a day. Every change goes through setDate: a wheel scroll, an outside
 * call, or assigning maxDate. setDate clamps the date, stores it, rebuilds all three wheel lists
 * and reselects their indices. year, month and day have private setters and are assigned only in
 * setDate, so they hold the last clamped date.
 */
package com.calrivik.android.ui.component.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calrivik.android.ui.component.basepicker.A101WheelPickerView
import sh.tyy.wheelpicker.core.BaseWheelPickerView
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

/**
 * Three wheels (day, month, year). [month] is zero-based like Calendar.MONTH; no date after
 * [maxDate] can be picked.
 */
class A101DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dayPicker = A101WheelPickerView(context)
    private val monthPicker = A101WheelPickerView(context)
    private val yearPicker = A101WheelPickerView(context)

    /**
     * These defaults are the current year, month 0 and day 1. The setDate call at the end of init
     * clamps them once before the wheels are first filled.
     */
    var year: Int = Calendar.getInstance().get(Calendar.YEAR)
        private set
    var month: Int = 0
        private set
    var day: Int = 1
        private set

    var maxDate: Date? = null
        set(value) {
            field = value
            // Re-running setDate with the stored date applies the new bound at once. For example,
            // a stored year of 2030 drops to 2025 when maxDate falls in 2025.
            setDate(year, month, day)
        }

    init {
        orientation = HORIZONTAL
        listOf(dayPicker, monthPicker, yearPicker).forEach {
            addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Indices map back by offset: day index 0 is day 1, the month index is the zero-based
        // month, and year index 0 is MIN_YEAR. Any picker other than the day and month wheels is
        // treated as the year wheel.
        val listener = BaseWheelPickerView.WheelPickerViewListener { picker, index ->
            when (picker) {
                dayPicker -> setDate(year, month, index + 1)
                monthPicker -> setDate(year, index, day)
                else -> setDate(MIN_YEAR + index, month, day)
            }
        }
        dayPicker.setWheelListener(listener)
        monthPicker.setWheelListener(listener)
        yearPicker.setWheelListener(listener)
        setDate(year, month, day)
    }

    private fun maxCalendar(): Calendar? = maxDate?.let { Calendar.getInstance().apply { time = it } }

    /**
     * Selects the given date, moved back to [maxDate] when it lies after it and to the last day of
     * the month when the day does not exist.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        val max = maxCalendar()
        // Without maxDate, years run from MIN_YEAR up to the current year plus 100.
        val maxYear = max?.get(Calendar.YEAR) ?: (Calendar.getInstance().get(Calendar.YEAR) + 100)
        var y = year.coerceIn(MIN_YEAR, maxYear)
        var m = month.coerceIn(0, 11)
        // The month is capped only in maxDate's year, and the day only in maxDate's year and
        // month. Example: maxDate on day 10 of month 3 with the same year turns month 5 into 3 and
        // day 20 into 10.
        val maxMonth = if (max != null && y == maxYear) max.get(Calendar.MONTH) else 11
        m = m.coerceAtMost(maxMonth)
        // clear() drops the current time fields so the maximum depends only on y and m. For
        // example, month 1 of a leap year gives 29.
        var daysInMonth = Calendar.getInstance().apply { clear(); set(y, m, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (max != null && y == maxYear && m == maxMonth) {
            daysInMonth = daysInMonth.coerceAtMost(max.get(Calendar.DAY_OF_MONTH))
        }
        // A day past the month's end moves to its last day, so 31 in a 30-day month becomes 30.
        val d = day.coerceIn(1, daysInMonth)
        this.year = y
        this.month = m
        this.day = d

        // All three lists are rebuilt on every call, because the day count, the month cap and the
        // year range can all change with the date.
        dayPicker.setList((1..daysInMonth).map { A101WheelPickerView.Item(it.toString(), it.toString()) })
        // Month labels come from the default locale's DateFormatSymbols, and only indices 0 to
        // maxMonth are shown.
        val monthNames = DateFormatSymbols.getInstance().months
        monthPicker.setList((0..maxMonth).map { A101WheelPickerView.Item(it.toString(), monthNames[it]) })
        yearPicker.setList((MIN_YEAR..maxYear).map { A101WheelPickerView.Item(it.toString(), it.toString()) })
        // These indices use the same offsets that the init listener maps back.
        dayPicker.setSelectedIndex(d - 1)
        monthPicker.setSelectedIndex(m)
        yearPicker.setSelectedIndex(y - MIN_YEAR)
    }

    companion object {
        private const val MIN_YEAR = 1900
    }
}
