/*
 * Holds every argument of LpHeaderTabbedShopBannerPager and, when invoked as a composable, calls
 * it with them. This lets the pager be passed around as a no-argument composable object with its
 * inputs already bound.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

import kotlinx.collections.immutable.ImmutableList

internal class TabbedShopBannerPagerRecompose(
    private val onBannerClick: (LandingDetailItem) -> Unit,
    private val onPageSelected: () -> Unit,
    private val onTabClick: () -> Unit,
    private val modifier: Modifier,
    private val landingDetailItems: ImmutableList<LandingDetailItem>,
    private val autoScrollInterval: Long,
    private val selectedIndex: Int,
    private val pagerState: PagerState
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so reordering the fields or the callee's parameters
        // could swap values of the same type without a compile error, as with the two () -> Unit
        // callbacks.
        LpHeaderTabbedShopBannerPager(
            onBannerClick,
            onPageSelected,
            onTabClick,
            modifier,
            landingDetailItems,
            autoScrollInterval,
            selectedIndex,
            pagerState
        )
    }
}
