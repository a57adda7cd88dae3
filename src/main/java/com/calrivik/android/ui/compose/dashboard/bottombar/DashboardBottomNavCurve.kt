/*
 * Builds the outline of a bottom bar whose top edge rises into a smooth hump at the centre of the
 * width. createOutline first writes the hump's anchor and control points into the shared top-level
 * PointF values, then traces the path through them with two cubic curves. Each call overwrites
 * those points, so other readers see the last measured size.
 */
package com.calrivik.android.ui.compose.dashboard.bottombar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class DashboardBottomNavCurve : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // These are raw pixels, not scaled by density. The hump spans 117 px either side of the
        // centre, and the flat top sits 50 px down.
        val desiredCurveWidth = 117f
        val marginFromTop = 50f

        startPoint.set(size.width / 2 - desiredCurveWidth, marginFromTop)
        centerPoint.set(size.width / 2, 0f) // Peak point in y-axis is 0
        centerAnchor = centerPoint
        endPoint.set(size.width / 2 + desiredCurveWidth, marginFromTop)

        startControl.set(startPoint.x + 50f, startPoint.y)
        // For a width of 400, start is 83, startControl 133, leftControl 128.5, rightControl
        // 271.5, endControl 267 and end 317. Both curves flatten toward the peak at y 0.
        leftControl.set(centerPoint.x - 136.5f + 65, centerPoint.y)
        rightControl.set(centerAnchor.x + 136.5f - 65, centerAnchor.y)
        endControl.set(endPoint.x - 50f, endPoint.y)

        val path = Path()

        path.moveTo(0f, marginFromTop)
        path.arcTo(Rect(Offset(0f, marginFromTop), Size(92f, 92f)), 180f, 90f, false)
        path.moveTo(size.width, marginFromTop)
        path.arcTo(Rect(Offset(size.width - 92f, marginFromTop), Size(92f, 92f)), 270f, 90f, false)
        path.moveTo(0f, marginFromTop)
        path.lineTo(startPoint.x, startPoint.y)
        path.cubicTo(startControl.x, startControl.y, leftControl.x, leftControl.y, centerPoint.x, centerPoint.y)
        path.cubicTo(rightControl.x, rightControl.y, endControl.x, endControl.y, endPoint.x, endPoint.y)
        path.lineTo(size.width, marginFromTop)
        path.lineTo(size.width, size.height)
        path.lineTo(0f, (size.height * 1.1).toFloat())
        path.close()

        return Outline.Generic(path = path)
    }
}
