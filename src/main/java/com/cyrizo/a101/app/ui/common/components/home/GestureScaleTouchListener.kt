/*
 * Feeds a view's touch events into a GestureDetector. Unless the mode is the default, it also
 * plays a short press-shrink animation and consumes every event.
 */
package com.cyrizo.a101.app.ui.common.components.home

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GestureScaleTouchListener constructor(
    private val detector: GestureDetector,
    private val mode: Int
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (mode) {
            // In default mode the detector's result decides whether the event is consumed, so
            // unhandled events still reach the view's own touch handling.
            MODE_DEFAULT -> detector.onTouchEvent(event)
            else -> {
                // The detector sees each event before the animation runs, so gesture callbacks
                // still fire.
                detector.onTouchEvent(event)
                // Shrink the view while pressed and restore it on release or cancel
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Scale 0.9 over 50 ms shrinks the view by 10 percent, and release or
                        // cancel animates it back to 1.0.
                        view.animate()
                            .scaleX(0.9f)
                            .scaleY(0.9f)
                            .setDuration(50L)
                            .run { start() }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        view.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(50L)
                            .run { start() }
                    }
                }
                // This branch always returns true, so the view's own onTouchEvent is skipped and
                // clicks must come from the detector's callbacks.
                true
            }
        }
    }

    companion object Mode {
        /**
         * Zero selects plain forwarding, and any other value turns on the scale animation.
         */
        const val MODE_DEFAULT = 0
    }
}
