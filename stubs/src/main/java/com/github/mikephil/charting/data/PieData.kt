// Stand-in for the unserved chart library MPAndroidChart (com.github.mikephil.charting.data.PieData).
package com.github.mikephil.charting.data

/** The data of a pie chart: one data set. */
open class PieData(val dataSet: PieDataSet) {
    val yValueSum: Float get() = dataSet.values.sumOf { it.y.toDouble() }.toFloat()
}
