/*
 * Draws a dashed line across the full width, or down the full height when vertical is true. The
 * dash pattern and stroke width come from the parameters. The Canvas is sized 1.dp in the cross
 * direction, and the line is drawn through its centre, so the stroke is centred on that thin
 * strip.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * The intervals are in pixels and alternate between on and off lengths. The default 10f, 8f
 * repeats every 18 px, so a 100 px width gets dashes at 0–10, 18–28 and so on, with the last one
 * ending at 100.
 */
@Composable
fun A101DashedDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 2.dp,
    color: Color = colorResource(R.color.light_gray),
    intervals: FloatArray = floatArrayOf(10f, 8f),
    vertical: Boolean = false,
) {
    Canvas(
        modifier = if (vertical) modifier
            .fillMaxHeight()
            .width(1.dp) else modifier
            .fillMaxWidth()
            .height(1.dp),
    ) {
        // A phase of 0f makes the pattern start with a full dash at the start edge.
        val pathEffect = PathEffect.dashPathEffect(intervals, 0f)

        // Each branch draws along the centre of the cross axis. With the 1.dp strip, that puts the
        // line at 0.5.dp, whatever the thickness.
        if (vertical) {
            drawLine(
                color = color,
                start = Offset(size.width / 2, 0f),
                end = Offset(size.width / 2, size.height),
                strokeWidth = thickness.toPx(),
                pathEffect = pathEffect,
            )
        } else {
            drawLine(
                color = color,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = thickness.toPx(),
                pathEffect = pathEffect,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun A101DashedDividerPreview() {
    // The preview is wrapped in A101Theme.
    A101Theme {
        A101DashedDivider()
    }
}
