/*
 * Draws one page-indicator dot inside a lazy list item, coloring it by whether its index matches
 * selectedPage and animating its size between activeSize and inactiveSize.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
private fun LazyItemScope.PageIndicatorItemLambda(
    index: Int,
    selectedPage: Int,
    activeSize: Dp,
    inactiveSize: Dp,
    activeColor: Color,
    inactiveColor: Color
) {
    val isSelected = index == selectedPage
    // animateDpAsState moves toward the new target whenever the selection changes, so a dot grows
    // or shrinks over several frames instead of jumping.
    val size by animateDpAsState(targetValue = if (index == selectedPage) activeSize else inactiveSize, label = "size")
    Canvas(modifier = Modifier.size(size)) {
        drawRoundRect(
            color = if (isSelected) activeColor else inactiveColor,
            topLeft = Offset.Zero,
            size = Size(size.toPx(), size.toPx()),
            cornerRadius = CornerRadius(size.toPx() / 2),
        )
    }
}
