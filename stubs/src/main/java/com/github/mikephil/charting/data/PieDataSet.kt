// Stand-in for the unserved chart library MPAndroidChart (com.github.mikephil.charting.data.PieDataSet).
package com.github.mikephil.charting.data

import android.graphics.Color

/** The slices of a pie chart with how they are drawn: colours, the gap between slices, the shift of a selected slice. */
open class PieDataSet(entries: List<PieEntry>, val label: String?) {
    val values: MutableList<PieEntry> = entries.toMutableList()
    private var colors: List<Int> = listOf(Color.GRAY)

    var sliceSpace: Float = 0f
    var selectionShift: Float = 18f
    var isDrawValuesEnabled: Boolean = true
        private set
    var isAutomaticallyDisableSliceSpacingEnabled: Boolean = true
        private set

    fun setColors(colors: List<Int>) {
        this.colors = colors.ifEmpty { listOf(Color.GRAY) }
    }

    fun getColor(index: Int): Int = colors[index % colors.size]

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }

    fun setAutomaticallyDisableSliceSpacing(enabled: Boolean) {
        isAutomaticallyDisableSliceSpacingEnabled = enabled
    }
}
