// Stand-in for the unserved view library PhotoView (com.github.chrisbanes.photoview.PhotoView).
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that fits its image to the view and lets it be zoomed (pinch, double tap, 1x to 3x)
 * and panned, telling listeners the displayed rectangle and the scale.
 */
open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val base = Matrix()
    private val zoom = Matrix()
    private val shown = Matrix()
    private var matrixListener: OnMatrixChangedListener? = null
    private var scaleListener: OnScaleChangedListener? = null

    val scale: Float
        get() = FloatArray(9).also { zoom.getValues(it) }[Matrix.MSCALE_X]

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 3f) / scale
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            scaleListener?.onScaleChange(factor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (scale <= 1f) return false
            // Unlike PhotoView, panning here is not bounded, so the image can be dragged past the
            // view's edges.
            zoom.postTranslate(-dx, -dy)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // This stub jumps between 1x and 2x. PhotoView animates through its medium and maximum
            // scales, which are 1.75x and 3x by default.
            val target = if (scale > 1f) 1f else 2f
            val factor = target / scale
            zoom.postScale(factor, factor, e.x, e.y)
            scaleListener?.onScaleChange(factor, e.x, e.y)
            apply()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setOnMatrixChangeListener(listener: OnMatrixChangedListener?) {
        matrixListener = listener
    }

    fun setOnScaleChangeListener(listener: OnScaleChangedListener?) {
        scaleListener = listener
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Parent interception is blocked whenever the image is zoomed, even at an image edge.
        // There PhotoView by default lets the parent take the drag.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }

    private fun fit() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        base.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER,
        )
        zoom.reset()
        apply()
    }

    private fun apply() {
        shown.set(base)
        shown.postConcat(zoom)
        imageMatrix = shown
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        shown.mapRect(rect)
        matrixListener?.onMatrixChanged(rect)
    }
}
