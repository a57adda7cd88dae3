// Stand-in for the unserved chart library MPAndroidChart (com.github.mikephil.charting.listener.OnChartValueSelectedListener).
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry?, h: Highlight?)
    fun onNothingSelected()
}
