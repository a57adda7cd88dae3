package com.calrivik.android.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The scanning frame over the camera picture: a square frame in the middle of the view with
 * marked corners, and a mask over everything outside it.
 */
class BarcodeArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.TRANSPARENT }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.WHITE }
    private var frameCornersSize = 0
    private val path = Path()

    fun setMaskColor(color: Int) {
        maskPaint.color = color
        invalidate()
    }

    fun setFrameColor(color: Int) {
        framePaint.color = color
        invalidate()
    }

    fun setFrameThickness(thickness: Int) {
        framePaint.strokeWidth = thickness.toFloat()
        invalidate()
    }

    fun setFrameCornersSize(size: Int) {
        frameCornersSize = size
        invalidate()
    }

    // With wrap_content the area is as tall as it is wide.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else width
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = minOf(width, height) * 3f / 4f
        val left = (width - side) / 2f
        val top = (height - side) / 2f
        val right = left + side
        val bottom = top + side
        canvas.drawRect(0f, 0f, width.toFloat(), top, maskPaint)
        canvas.drawRect(0f, bottom, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRect(0f, top, left, bottom, maskPaint)
        canvas.drawRect(right, top, width.toFloat(), bottom, maskPaint)
        val corner = frameCornersSize.toFloat()
        path.reset()
        path.moveTo(left, top + corner); path.lineTo(left, top); path.lineTo(left + corner, top)
        path.moveTo(right - corner, top); path.lineTo(right, top); path.lineTo(right, top + corner)
        path.moveTo(right, bottom - corner); path.lineTo(right, bottom); path.lineTo(right - corner, bottom)
        path.moveTo(left + corner, bottom); path.lineTo(left, bottom); path.lineTo(left, bottom - corner)
        canvas.drawPath(path, framePaint)
    }
}
