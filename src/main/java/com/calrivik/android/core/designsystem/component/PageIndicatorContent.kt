/*
 * Forwards every argument to A101PageIndicator under the same name, except that dotColor becomes
 * its activeColor; nothing is checked or changed here, so the page ranges that apply are those of
 * A101PageIndicator.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
internal fun PageIndicatorContent(
    pageCount: Int,
    selectedPage: Int,
    modifier: Modifier,
    dotSize: Dp,
    dotColor: Color,
    dotSpacing: Dp,
    maxVisibleDots: Int,
) {
    A101PageIndicator(
        pageCount = pageCount,
        selectedPage = selectedPage,
        modifier = modifier,
        dotSize = dotSize,
        activeColor = dotColor,
        dotSpacing = dotSpacing,
        maxVisibleDots = maxVisibleDots
    )
}
