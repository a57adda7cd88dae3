// Stand-in for the unserved chart library MPAndroidChart (com.github.mikephil.charting.charts.PieChart).
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A pie (doughnut) chart: draws the slices of its [data], a hole with a centre text, and selects the
 * slice that is tapped (shifting it out and telling the listener); a tap outside clears the selection.
 */
open class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var data: PieData? = null
        set(value) { field = value; selected = -1; invalidate() }

    /**
     * The legend and the description are never drawn by this stub, unlike MPAndroidChart, which
     * draws each of them while it is enabled.
     */
    val legend = Legend()
    val description = Description()
    /**
     * Rotation is not read anywhere in this stub, so dragging never turns the pie, unlike
     * MPAndroidChart, where a drag rotates it while this is true.
     */
    var isRotationEnabled: Boolean = true

    private var listener: OnChartValueSelectedListener? = null
    private var centerText: CharSequence = ""
    private val centerPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private var centerTextRadiusPercent = 100f
    private var holeEnabled = true
    private var holeRadiusPercent = 50f
    /**
     * The transparent circle is never drawn in this stub, unlike MPAndroidChart, which draws a
     * half-transparent ring around the hole out to this percentage of the radius.
     */
    private var transparentCircleRadiusPercent = 55f
    private var minAngleForSlices = 0f
    /**
     * Entry labels and slice values are never drawn in this stub, whatever this flag or the data
     * set's draw-values setting says, unlike MPAndroidChart, which draws them when enabled.
     */
    private var drawEntryLabels = true
    private var selected = -1
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) { this.listener = listener }
    fun setCenterText(text: CharSequence?) { centerText = text ?: ""; invalidate() }
    fun setCenterTextTypeface(typeface: Typeface?) { centerPaint.typeface = typeface; invalidate() }
    fun setCenterTextSize(sizeDp: Float) { centerPaint.textSize = sizeDp * resources.displayMetrics.density; invalidate() }
    fun setCenterTextRadiusPercent(percent: Float) { centerTextRadiusPercent = percent; invalidate() }
    fun setDrawHoleEnabled(enabled: Boolean) { holeEnabled = enabled; invalidate() }
    fun setHoleRadius(percent: Float) { holeRadiusPercent = percent; invalidate() }
    fun setTransparentCircleRadius(percent: Float) { transparentCircleRadiusPercent = percent; invalidate() }
    fun setMinAngleForSlices(angle: Float) { minAngleForSlices = angle; invalidate() }
    fun setDrawEntryLabels(enabled: Boolean) { drawEntryLabels = enabled; invalidate() }

    /** The sweep angle of each slice, each at least the minimum angle. */
    private fun angles(): List<Float> {
        val values = data?.dataSet?.values ?: return emptyList()
        val sum = values.sumOf { it.y.toDouble() }.toFloat()
        if (sum <= 0f) return values.map { 0f }
        val raw = values.map { it.y / sum * 360f }
        val widened = raw.map { if (it > 0f) maxOf(it, minAngleForSlices) else 0f }
        val scale = 360f / widened.sum()
        return widened.map { it * scale }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no data this stub draws nothing, unlike MPAndroidChart, which draws its no-data
        // text in place of the chart.
        val set = data?.dataSet ?: return
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 2f - set.selectionShift
        var start = 270f
        angles().forEachIndexed { i, sweep ->
            slicePaint.color = set.getColor(i)
            val shift = if (i == selected) set.selectionShift else 0f
            val mid = Math.toRadians((start + sweep / 2).toDouble())
            val dx = (Math.cos(mid) * shift).toFloat()
            val dy = (Math.sin(mid) * shift).toFloat()
            val gap = if (sweep > set.sliceSpace) set.sliceSpace / 4f else 0f
            canvas.drawArc(RectF(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy), start + gap, sweep - 2 * gap, true, slicePaint)
            start += sweep
        }
        if (holeEnabled) canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint)
        if (centerText.isNotEmpty()) {
            val textWidth = (radius * 2 * (if (centerTextRadiusPercent > 0f) centerTextRadiusPercent else 100f) / 100f * holeRadiusPercent / 100f).toInt().coerceAtLeast(1)
            val layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length, centerPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build()
            canvas.save()
            canvas.translate(cx - textWidth / 2f, cy - layout.height / 2f)
            layout.draw(canvas)
            canvas.restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return true
        if (event.actionMasked != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        val set = data?.dataSet ?: return true
        val dx = event.x - width / 2f
        val dy = event.y - height / 2f
        val radius = min(width, height) / 2f
        val distance = hypot(dx, dy)
        val inRing = distance <= radius && (!holeEnabled || distance >= radius * holeRadiusPercent / 100f)
        var index = -1
        if (inRing) {
            var angle = (Math.toDegrees(atan2(dy, dx).toDouble()).toFloat() - 270f + 720f) % 360f
            for ((i, sweep) in angles().withIndex()) {
                if (angle < sweep) { index = i; break }
                angle -= sweep
            }
        }
        if (index < 0 || index == selected) {
            selected = -1
            listener?.onNothingSelected()
        } else {
            selected = index
            val entry = set.values[index]
            listener?.onValueSelected(entry, Highlight(index.toFloat(), entry.y, 0))
        }
        invalidate()
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
