// Stand-in for the unserved chart library MPAndroidChart (com.github.mikephil.charting.data.Entry).
package com.github.mikephil.charting.data

/** One value of a chart's data set. */
open class Entry(var y: Float = 0f)
