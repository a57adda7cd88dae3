/*
 * Builds a Compose shape whose outline rounds only the two top corners and leaves the bottom
 * corners square, returned as a generic path outline.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object CurvedShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()
        // This is the side of each top corner's bounding square, so the visible corner radius is 9
        // pixels; the value is in pixels.
        val r = 18f

        // Only the top corners are rounded; the bottom arcs have zero height.
        path.arcTo(Rect(0f, 0f, r, r), 180f, 90f, false)
        path.arcTo(Rect(size.width - r, 0f, size.width, r), 270f, 90f, false)
        path.arcTo(Rect(size.width - r, size.height - 0f, size.width, size.height), 0f, 90f, false)
        path.arcTo(Rect(0f, size.height - 0f, r, size.height), 90f, 90f, false)

        // Closing draws the left edge from the bottom-left corner back to where the first arc
        // starts.
        path.close()
        return Outline.Generic(path)
    }
}
