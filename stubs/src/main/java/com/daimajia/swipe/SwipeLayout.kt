// Stand-in for the unserved view library AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout).
package com.daimajia.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A FrameLayout whose last child (the surface) can be dragged sideways to uncover the child below it
 * (the bottom view), opening when dragged past half of the bottom view's width.
 */
open class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var dragging = false

    val isOpen: Boolean get() = (surface()?.translationX ?: 0f) != 0f

    private fun surface() = if (childCount > 0) getChildAt(childCount - 1) else null
    private fun bottomWidth() = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    fun open() { surface()?.animate()?.translationX(-bottomWidth())?.start() }
    fun close() { surface()?.animate()?.translationX(0f)?.start() }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; dragging = false }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > slop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val surface = surface() ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> surface.translationX = (ev.x - downX).coerceIn(-bottomWidth(), 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (-surface.translationX > bottomWidth() / 2) open() else close()
        }
        return true
    }
}
