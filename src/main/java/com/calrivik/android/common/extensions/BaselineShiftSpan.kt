package com.calrivik.android.common.extensions

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Raises the text by 40% of its ascent, so smaller price decimals sit high beside the whole part.
 */
class BaselineShiftSpan : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.baselineShift += (paint.ascent() * 0.4f).toInt()
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.baselineShift += (paint.ascent() * 0.4f).toInt()
    }
}
