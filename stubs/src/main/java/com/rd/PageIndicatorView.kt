// Stand-in for the unserved view library PageIndicatorView (com.rd.PageIndicatorView).
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A row of [count] dots with the [selection] one filled, as pager position dots. */
open class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 4 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var selectedColor: Int = Color.DKGRAY
    var unselectedColor: Int = Color.LTGRAY

    var count: Int = 0
        set(value) { field = value.coerceAtLeast(0); requestLayout(); invalidate() }

    /**
     * Any value is kept as given, so one outside 0 to count - 1 leaves every dot unfilled in this
     * stub, unlike the library's setSelection, which clamps it into that range.
     */
    var selection: Int = 0
        set(value) { field = value; invalidate() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (count * 2 * radius + (count - 1).coerceAtLeast(0) * gap).toInt() + paddingLeft + paddingRight
        val h = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val total = count * 2 * radius + (count - 1).coerceAtLeast(0) * gap
        var x = (width - total) / 2f + radius
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selection) selectedColor else unselectedColor
            canvas.drawCircle(x, y, radius, paint)
            x += 2 * radius + gap
        }
    }
}
