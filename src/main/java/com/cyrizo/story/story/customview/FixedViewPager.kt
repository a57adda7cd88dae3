package com.cyrizo.story.story.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class FixedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * ViewPager can crash when it intercepts touch events on the child and the child has
     * moved out of the bounds of its parent.
     *
     * Catches the IllegalArgumentExceptions and just sends the event output to the child,
     * instead of crashing.
     *
     * @param ev MotionEvent to intercept
     * @return boolean true if intercepted
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var wasIntercepted = false
        try {
            // Intercepts only while pagingEnabled is false and no fake drag is running; otherwise
            // touches go to the children.
            if (!isFakeDragging && !pagingEnabled) wasIntercepted = super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
        }

        return wasIntercepted
    }

    /**
     * When true, the pager ignores user touches
     */
    var pagingEnabled = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When pagingEnabled is true, the pager ignores user touches and swiping is disabled.
        return if (pagingEnabled) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }
}
