/*
 * Draws a row of rounded bars, one per page, with the bar at currentPage stretched to
 * widthCoefficient times dotSize and the others dotSize wide. Each bar animates its own width, so
 * a page change shrinks the old bar and stretches the new one together. The row's width is fixed
 * from the parameters, and SpaceBetween spreads the bars across it.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.calrivik.android.R

@Composable
fun A101PageIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    dotSize: Dp = 3.dp,
    activeColor: Color = colorResource(id = R.color.white),
    spaceBetweenDots: Dp = dotSize,
    widthCoefficient: Int = 4
) {
    // The width fits one wide bar plus pageCount − 1 narrow bars and their gaps: with 3 pages,
    // dotSize 3dp, gap 3dp and coefficient 4, it is 2·3 + (4+2)·3 = 24dp, which is 12 + 3 + 3 of
    // bars plus two 3dp gaps. If currentPage matches no index, no bar is wide and SpaceBetween
    // widens the gaps instead.
    Row(
        modifier = modifier.requiredWidth(
            ((pageCount - 1) * spaceBetweenDots) + ((widthCoefficient + (pageCount - 1)) * dotSize)
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Each index keeps its own animation state, which targets the wide width only for the bar
        // at currentPage.
        repeat(pageCount) { index ->
            val animatedWidth by animateDpAsState(
                targetValue = if (index == currentPage) dotSize * widthCoefficient else dotSize,
                label = "width"
            )
            // The Canvas and the drawn rectangle both use the animated width, and a corner radius
            // of dotSize rounds the ends.
            Canvas(
                modifier = Modifier
                    .size(animatedWidth, dotSize), // Genişlik animasyonu
                onDraw = {
                    drawRoundRect(
                        color = activeColor,
                        size = Size(animatedWidth.toPx(), dotSize.toPx()),
                        cornerRadius = CornerRadius(dotSize.toPx())
                    )
                }
            )
        }
    }
}
