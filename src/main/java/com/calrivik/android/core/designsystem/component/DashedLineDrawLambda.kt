/*
 * Draws a single dashed line from the top-left corner of the drawing area. A vertical line runs
 * down the full height and a horizontal line runs across the full width. The dash pattern, colour
 * and stroke width come from the constructor.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * intervals alternate on and off lengths in pixels and go to dashPathEffect with phase 0.
 */
class DashedLineDrawLambda(
    private val vertical: Boolean,
    private val intervals: FloatArray,
    private val color: Long,
    private val strokeWidth: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val start = Offset.Zero
        // For a horizontal line in a 200×4 area, the end is (200, 0). The same area drawn
        // vertically ends at (0, 4).
        val end =
            if (vertical) Offset(0f, scope.size.height) else Offset(scope.size.width, 0f)

        scope.drawLine(
            // color holds the packed Color value, not an ARGB int
            color = Color(color.toULong()),
            start = start,
            end = end,
            strokeWidth = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(intervals, 0f)
        )
    }
}
