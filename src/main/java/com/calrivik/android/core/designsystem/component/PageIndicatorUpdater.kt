/*
 * Captures ten indicator settings and forwards them unchanged, in the same order, to
 * A101PageIndicatorVariant each time the lambda is invoked.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Göstergeyi yakalanan değerlerle yeniden çizer.
internal class PageIndicatorUpdater(
        private val pageCount: Int,
        private val currentPage: Int,
        private val modifier: Modifier,
        private val pagerState: PagerState,
        private val spacing: Dp,
        private val indicatorStyle: Int,
        private val activeColor: Color,
        private val inactiveColor: Color,
        private val dotSize: Dp,
        private val dotSpacing: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional. spacing, dotSize and dotSpacing are all Dp, and
        // activeColor and inactiveColor are both Color, so a reordered parameter list would still
        // compile but would pass the wrong values.
        A101PageIndicatorVariant(
                pageCount,
                currentPage,
                modifier,
                pagerState,
                spacing,
                indicatorStyle,
                activeColor,
                inactiveColor,
                dotSize,
                dotSpacing,
        )
    }
}
