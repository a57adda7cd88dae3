/*
 * Draws the tab row's indicator under the tab matching the pager's current page, in the Material
 * theme's primary color.
 */
package com.calrivik.android.ui.compose.online.category.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TabIndicatorComposable(
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        androidx.compose.material.TabRowDefaults.Indicator(
            modifier =
                with(TabRowDefaults) {
                    // The offset extension comes from the Material3 TabRowDefaults scope while the
                    // indicator itself is the Material one; tabPositions must hold an entry for
                    // currentPage or indexing throws, and the 16 dp padding narrows the bar on
                    // both sides.
                    Modifier
                        .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                }.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.primary,
        )
    }
}
