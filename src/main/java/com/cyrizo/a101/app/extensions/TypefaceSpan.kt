/*
 * A span that draws and measures its text with one Typeface.
 */
package com.cyrizo.a101.app.extensions

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface?) :
    MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    /**
     * Setting the typeface for measuring as well as drawing keeps the measured widths matching the
     * drawn glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
