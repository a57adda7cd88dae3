/*
 * Draws the barcode scanner overlay: a tinted backdrop with a square window cleared out of it and
 * centred vertically, plus a corner frame around that window. Each draw also writes the window's
 * bottom edge into the shared offset state.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class ViewfinderOverlayDrawer(
    private val backgroundColor: Color,
    private val frameColor: Color,
    private val offsetState: MutableState<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Fills the whole canvas first, so the later Clear-blend rectangle has something to cut
        // the window out of.
        scope.drawRect(color = backgroundColor)
        val targetSize = 60.dp
        // Half of the height left over above a width-sized square; with width 1000 px and height
        // 2000 px this is 500.
        val fineY = (scope.size.height - scope.size.width) / 2
        val targetSizePx = with(scope) { targetSize.toPx() }
        // Bottom edge of the cleared scan window
        val lineY = scope.size.width + (targetSizePx + (scope.size.height - scope.size.width)) / 2 - targetSizePx
        // With width 1000, height 2000 and 60.dp equal to 150 px, lineY = 1000 + 575 - 150 = 1425,
        // the window's bottom edge; this value is rewritten on every draw.
        offsetState.value = lineY

        val strokeWidth = 30.dp
        val strokeWidthPx = with(scope) { strokeWidth.toPx() }
        // Cuts the square scan window out of the dimmed background
        scope.drawRect(
            color = Color.Transparent,
            topLeft = Offset(strokeWidthPx, fineY + targetSizePx / 2),
            size = Size(
                scope.size.width - targetSizePx,
                scope.size.width - targetSizePx
            ),
            blendMode = BlendMode.Clear
        )
        // Because targetSize is twice strokeWidth, a window of width W - targetSizePx leaves
        // strokeWidthPx on each side, so these bounds match the cleared rectangle; at density 2.5,
        // x runs from 75 to 925.
        val startX = strokeWidthPx
        val startY = fineY + targetSizePx / 2
        val endX = scope.size.width - strokeWidthPx
        // Equals lineY, which is 1425 in the example above.
        val endY = scope.size.width + startY - targetSizePx

        val pathLength = 70f
        val corners = createCornersPath(startX, startY, endX, endY, pathLength)

        // The stroke width 10f is in pixels, not dp.
        scope.drawPath(corners, color = frameColor, style = Stroke(10f))
    }

}
