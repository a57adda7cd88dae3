// Stand-in for the unserved chart library MPAndroidChart (com.github.mikephil.charting.highlight.Highlight).
package com.github.mikephil.charting.highlight

/** A selected value of a chart: its index, value and data set. */
open class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
