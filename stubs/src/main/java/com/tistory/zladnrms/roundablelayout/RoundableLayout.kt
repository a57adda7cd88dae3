// Stand-in for the unserved view library RoundableLayout (com.tistory.zladnrms.roundablelayout.RoundableLayout).
package com.tistory.zladnrms.roundablelayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout whose corners are rounded by [cornerRadius] (px), or its two top corners by
 * [cornerLeftTop]/[cornerRightTop], clipping its children; [strokeLineColor] draws a 1 px border.
 */
open class RoundableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cornerRadius: Float = 0f
        set(value) { field = value; updateOutline() }
    var cornerLeftTop: Float = 0f
        set(value) { field = value; updateOutline() }
    var cornerRightTop: Float = 0f
        set(value) { field = value; updateOutline() }
    var strokeLineColor: Int = 0
        set(value) { field = value; invalidate() }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 1f }

    private fun shape(): Path {
        val radii = floatArrayOf(
            maxOf(cornerRadius, cornerLeftTop), maxOf(cornerRadius, cornerLeftTop),
            maxOf(cornerRadius, cornerRightTop), maxOf(cornerRadius, cornerRightTop),
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
        )
        return Path().apply { addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW) }
    }

    private fun updateOutline() {
        clipToOutline = cornerRadius > 0f || cornerLeftTop > 0f || cornerRightTop > 0f
        invalidateOutline()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (strokeLineColor != 0) canvas.drawPath(shape(), strokePaint.apply { color = strokeLineColor })
    }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setPath(shape())
            }
        }
    }
}
