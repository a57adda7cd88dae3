/*
 * Compose modifiers for layout, drawing and conditional chaining. fillWidthOfParent re-measures
 * its content at a fixed width that is wider than its constraints. shadow paints a rounded,
 * optionally blurred rectangle behind the content, in pixels converted from the given Dp values.
 * visibility hides content by alpha, and thenIf adds a modifier chain only when a condition holds.
 */
package com.calrivik.android.common.extensions

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Measures the content wider than the incoming constraints so it spans the parent's padding too
fun Modifier.fillWidthOfParent(parentPadding: Dp) = this.then(
    layout { measurable, constraints ->
        val itemWidth = constraints.maxWidth + parentPadding.roundToPx() * 2
        // Setting min and max to the same width forces an exact measure: with maxWidth 300 px and
        // 16 px padding, the child gets exactly 332 px.
        val itemWidthConstraints = constraints.copy(
            minWidth = itemWidth,
            maxWidth = itemWidth,
        )

        val placeable = measurable.measure(itemWidthConstraints)
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
)

/**
 * The extra modifier parameter is chained before the shadow's drawBehind, and the whole chain is
 * appended to the receiver.
 */
fun Modifier.shadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0f.dp,
    modifier: Modifier = Modifier
) = then(
    modifier
        .drawBehind {
            // spread is added once to each dimension, so it grows the shadow by half of spread on
            // each side.
            val shadowSize = Size(size.width + spread.toPx(), size.height + spread.toPx())
            // Moving back by half of spread keeps the grown rectangle centred on the content
            // before the x and y offsets apply. For example, spread 8 px with offsetY 4 px puts
            // the top at -4 + 4 = 0.
            val shadowPosition = Offset(
                -spread.toPx() / 2f + offsetX.toPx(),
                -spread.toPx() / 2f + offsetY.toPx()
            )
            drawIntoCanvas { canvas ->
                val paint = Paint()
                val frameworkPaint = paint.asFrameworkPaint()
                // BlurMaskFilter rejects a zero radius
                if (blurRadius != 0.dp) {
                    frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                }
                frameworkPaint.color = color.toArgb()
                canvas.drawRoundRect(
                    left = shadowPosition.x,
                    top = shadowPosition.y,
                    right = shadowPosition.x + shadowSize.width,
                    bottom = shadowPosition.y + shadowSize.height,
                    radiusX = borderRadius.toPx(),
                    radiusY = borderRadius.toPx(),
                    paint = paint
                )
            }
        }
)

fun Modifier.visibility(value: Boolean): Modifier {
    // Alpha 0 only stops drawing, so the element keeps its layout space, unlike removing it from
    // composition.
    return then(alpha(if (value) 1f else 0f))
}

/**
 * When the condition is false, the receiver comes back unchanged, so other is never invoked.
 */
inline fun Modifier.thenIf(
    condition: Boolean,
    crossinline other: Modifier.() -> Modifier,
) = if (condition) other() else this
