/*
 * A ScaleAnimation that can be frozen mid-run: while paused, each frame moves the start time
 * forward so that elapsed time stays fixed.
 */
package com.cyrizo.story.story.utils

import android.view.animation.ScaleAnimation
import android.view.animation.Transformation

class PausableScaleAnimation
    (
    fromX: Float, toX: Float, fromY: Float, toY: Float, pivotXType: Int,
    pivotXValue: Float, pivotYType: Int, pivotYValue: Float
) : ScaleAnimation(
    fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType,
    pivotYValue
) {

    private var pausedTime: Long = 0
    private var paused: Boolean = false

    override fun getTransformation(
        currentTime: Long,
        outTransformation: Transformation,
        scale: Float
    ): Boolean {
        if (paused && pausedTime == 0L) {
            // The first frame after pause() records the elapsed time, e.g. a start at 1000 seen at
            // 1600 stores 600.
            pausedTime = currentTime - startTime
        }
        if (paused) {
            // At 2000 the start time becomes 1400, so elapsed time is still 600.
            startTime = currentTime - pausedTime
        }
        return super.getTransformation(currentTime, outTransformation, scale)
    }

    fun pause() {
        if (paused) return
        // Cleared so that the next frame records a fresh elapsed time.
        pausedTime = 0
        paused = true
    }

    fun resume() {
        paused = false
    }
}
