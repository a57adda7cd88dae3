/*
 * Draws a scan overlay: the mask colour fills the view except for a transparent square, and an
 * L-shaped mark in the frame colour sits on each of that square's corners. The square is worked
 * out again on each size change and exposed as frameRect. The setters only store a value and
 * invalidate, so each takes effect on the next onDraw.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.calrivik.android.common.extensions.dpToPx

/**
 * Scan guide of the barcode screen: the whole view is covered with the mask colour except a
 * square of the view's width less 20dp a side, centred vertically; its corners are drawn in the
 * frame colour.
 */
class BarcodeArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var maskColor = Color.TRANSPARENT
    private var frameColor = Color.WHITE
    private var frameThickness = 0
    private var frameCornersSize = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /** The transparent square, in this view's coordinates. */
    val frameRect = RectF()

    fun setMaskColor(color: Int) {
        maskColor = color
        invalidate()
    }

    fun setFrameColor(color: Int) {
        frameColor = color
        invalidate()
    }

    fun setFrameThickness(thickness: Int) {
        frameThickness = thickness
        invalidate()
    }

    fun setFrameCornersSize(size: Int) {
        frameCornersSize = size
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each side loses 20dp: if 20dp is 60px and the width is 1080px, then side = 960, left =
        // 60 and top = (h - 960) / 2. coerceAtLeast stops a view narrower than 40dp from getting a
        // negative side.
        val side = (w - 2 * 20.dpToPx()).coerceAtLeast(0).toFloat()
        val left = (w - side) / 2f
        val top = (h - side) / 2f
        frameRect.set(left, top, left + side, top + side)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.color = maskColor
        path.reset()
        // The square lies inside the full-view rectangle, so its area is enclosed twice, and
        // even-odd filling leaves it unpainted.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRect(frameRect, Path.Direction.CW)
        canvas.drawPath(path, paint)

        // Both values start at 0, so only the mask is drawn until both setters have been given
        // positive values.
        if (frameThickness <= 0 || frameCornersSize <= 0) return
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = frameThickness.toFloat()
        paint.color = frameColor
        val c = frameCornersSize.toFloat()
        val r = frameRect
        path.reset()
        // Each moveTo begins a separate L: c along one edge to the corner, then c along the other
        // edge. The four marks therefore never join, and the stroke is centred on the square's
        // edge.
        path.moveTo(r.left, r.top + c); path.lineTo(r.left, r.top); path.lineTo(r.left + c, r.top)
        path.moveTo(r.right - c, r.top); path.lineTo(r.right, r.top); path.lineTo(r.right, r.top + c)
        path.moveTo(r.right, r.bottom - c); path.lineTo(r.right, r.bottom); path.lineTo(r.right - c, r.bottom)
        path.moveTo(r.left + c, r.bottom); path.lineTo(r.left, r.bottom); path.lineTo(r.left, r.bottom - c)
        canvas.drawPath(path, paint)
    }
}
