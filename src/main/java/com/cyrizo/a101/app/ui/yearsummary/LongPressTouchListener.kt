/*
 * Passes every touch to the gesture detector and, when a finger lifts after a long press, clears
 * the shared flag and resumes the story timer.
 */
package com.cyrizo.a101.app.ui.yearsummary

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class LongPressTouchListener(
    private val gestureDetector: GestureDetector,
    private val isLongPressing: Ref.BooleanRef,
    private val activity: YearSummaryActivity
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)

        if (event.action == MotionEvent.ACTION_UP) {
            if (isLongPressing.element) {
                isLongPressing.element = false
                activity.viewModel.continueActiveTimer()
            }
        }

        // Returning true claims each event, so the view keeps getting the rest of the gesture,
        // including the release.
        return true
    }
}
