/*
 * Draws a dashed line through the middle of the view along its longer side, with the stroke as
 * thick as the shorter side, so the dashes fill the view from edge to edge across the line.
 */
package com.calrivik.android.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx

/**
 * A dashed divider across the view's width (or down its height when it is taller than wide), as
 * thick as the view.
 */
class DashedLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.light_gray)
        // Dashes and gaps are both 4dp long, and phase 0 starts the line with a dash at its left
        // or top end.
        pathEffect = DashPathEffect(floatArrayOf(4.dpToPx().toFloat(), 4.dpToPx().toFloat()), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A square view counts as wide and gets a horizontal line.
        if (width >= height) {
            paint.strokeWidth = height.toFloat()
            // A stroke is centred on its path, so a line at half the height that is as wide as the
            // height covers the view exactly: a 2px tall view gets a line at y=1 spanning y 0 to
            // 2.
            canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
        } else {
            paint.strokeWidth = width.toFloat()
            canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
        }
    }
}
