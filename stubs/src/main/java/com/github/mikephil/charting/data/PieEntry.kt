// Stand-in for the unserved chart library MPAndroidChart (com.github.mikephil.charting.data.PieEntry).
package com.github.mikephil.charting.data

/** One slice of a pie chart: its value and label. */
open class PieEntry(value: Float, val label: String?) : Entry(value) {
    val value: Float get() = y
}
