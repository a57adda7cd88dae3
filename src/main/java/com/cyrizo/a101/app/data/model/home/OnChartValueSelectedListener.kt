/*
 * Chart selection callbacks: onValueSelected receives a nullable map entry and an MPAndroidChart
 * Highlight.
 */
package com.cyrizo.a101.app.data.model.home

import com.github.mikephil.charting.highlight.Highlight

interface OnChartValueSelectedListener {
    fun onValueSelected(e: MutableMap.MutableEntry<*, *>?, h: Highlight?)

    fun onNothingSelected()
}
