/*
 * Keeps a drag inside the first child while that child can still scroll that way. On touch down
 * the parent is barred from intercepting; once a move passes the touch slop, the gesture is handed
 * back to the parent only if the child cannot scroll further along the drag's main axis.
 */
package com.cyrizo.a101.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * Wraps a scrollable child inside a ViewPager2: while the child can still scroll in the direction
 * of the gesture, the parents are asked not to intercept it.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // With no child, events go straight to FrameLayout and the parent is never steered.
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            if (e.action == MotionEvent.ACTION_DOWN) {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx = e.x - initialX
                val dy = e.y - initialY
                if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                    val vertical = dy.absoluteValue > dx.absoluteValue
                    // A finger moving down (dy > 0) asks whether the child can scroll toward its
                    // start, direction -1; for dy = 40, dx = 10 the drag is vertical and
                    // canScrollVertically(-1) decides.
                    val canScroll = if (vertical) child.canScrollVertically(if (dy > 0) -1 else 1)
                    else child.canScrollHorizontally(if (dx > 0) -1 else 1)
                    parent.requestDisallowInterceptTouchEvent(canScroll)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
