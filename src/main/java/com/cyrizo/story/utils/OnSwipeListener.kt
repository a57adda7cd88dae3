/*
 * Turns a fling gesture into one of four swipe directions and passes it to onSwipe, which
 * subclasses override. onFling hands the start and end points to getDirection, which gets the
 * movement angle from getAngle and maps it with Direction.fromAngle. The default onSwipe returns
 * false, so a fling is reported as unhandled unless a subclass returns true.
 */
package com.cyrizo.story.utils

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.atan2

open class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    companion object {
        const val POSITION_180 = 180
        const val POSITION_360 = 360
        const val ANGLE_0 = 0f
        const val ANGLE_45 = 45f
        const val ANGLE_135 = 135f
        const val ANGLE_180 = 180f
        const val ANGLE_225 = 225f
        const val ANGLE_315 = 315f
        const val ANGLE_360 = 360f
    }

    enum class Direction {
        UP, DOWN, LEFT, RIGHT;

        companion object {
            /**
             * The ranges include their start and exclude their end, which settles the boundaries:
             * 45 gives UP, 135 gives LEFT, 225 gives DOWN and 315 gives RIGHT, so LEFT covers
             * [135, 225).
             */
            fun fromAngle(angle: Double): Direction {
                return when {
                    isInRange(angle, ANGLE_45, ANGLE_135) -> {
                        // UP
                        UP
                    }
                    isInRange(angle, ANGLE_0, ANGLE_45) || isInRange(
                        angle,
                        ANGLE_315,
                        ANGLE_360
                    ) -> {
                        // RIGHT
                        RIGHT
                    }
                    // Checked after RIGHT, so angles in [315, 360) never reach here; this branch
                    // covers [225, 315).
                    isInRange(angle, ANGLE_225, ANGLE_360) -> {
                        // DOWN
                        DOWN
                    }
                    else -> {
                        // LEFT
                        LEFT
                    }
                }
            }

            private fun isInRange(angle: Double, init: Float, end: Float): Boolean {
                return (angle >= init) && (angle < end)
            }
        }
    }

    /**
     * The value returned here is what onFling reports to the GestureDetector; the direction it
     * receives from onFling is never null.
     */
    open fun onSwipe(direction: Direction?): Boolean {
        return false
    }

    /**
     * Velocities are ignored; only the positions of the two events decide the direction.
     */
    override fun onFling(e1: MotionEvent, e2: MotionEvent, velX: Float, velY: Float): Boolean {
        return onSwipe(
            getDirection(
                e1.x,
                e2.x,
                e1.y,
                e2.y
            )
        )
    }


    // Angle in degrees [0, 360) of the movement from (x1, y1) to (x2, y2), with y pointing up
    private fun getAngle(x1: Float, x2: Float, y1: Float, y2: Float): Double {
        // Adding π and then 180° shifts the atan2 result by a full turn, so the modulo folds it
        // into [0, 360). For example, a rightward fling gives atan2 = 0, then 180 + 180 = 360, and
        // 360 % 360 = 0, which is RIGHT.
        val rad = atan2((y1 - y2).toDouble(), (x2 - x1).toDouble()) + Math.PI
        return (rad * POSITION_180 / Math.PI + POSITION_180) % POSITION_360
    }


    private fun getDirection(x1: Float, x2: Float, y1: Float, y2: Float): Direction {
        val angle = getAngle(x1, x2, y1, y2)
        return Direction.fromAngle(angle)
    }
}
