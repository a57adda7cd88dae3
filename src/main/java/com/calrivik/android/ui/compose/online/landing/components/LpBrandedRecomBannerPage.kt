/*
 * Renders one page of the branded recommendation pager as a horizontally scrolling row. The page
 * index picks that row's own LazyListState from pagerStates, so each page keeps its scroll
 * position separately. The row content comes from a BrandedRecomBannerRow built for that index.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

import kotlinx.collections.immutable.ImmutableList

class LpBrandedRecomBannerPage(
    private val pagerStates: List<LazyListState>,
    private val brandItems: ImmutableList<LandingDetailItem>,
    private val recomItems: ImmutableList<LandingProduct>,
    private val onBrandClick: (Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onProductClick: (Any?, Any?) -> Unit,
) {
    // Content of one HorizontalPager page: a row of the products of the page's brand
    @Composable
    operator fun invoke(scope: PagerScope, index: Int) {
        // pagerStates must hold an entry for every page index; a shorter list throws
        // IndexOutOfBoundsException.
        val state = pagerStates[index]
        val lazyListState = state
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
        val values = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        val center = Arrangement.Center
        val centerVertically = Alignment.CenterVertically
        // The content lambda is remembered and rebuilt only when one of the lists, the index or a
        // callback changes, so a recomposition with equal inputs reuses the same instance.
        val function = remember(
            this.brandItems,
            index,
            this.recomItems,
            this.onBrandClick,
            this.onItemClick,
            this.onProductClick
        ) {
            BrandedRecomBannerRow(
                this.brandItems,
                index,
                this.recomItems,
                this.onBrandClick,
                this.onItemClick,
                this.onProductClick
            )
        }
        // Items are centered horizontally and vertically, with 16dp of padding at the sides and
        // 12dp at the top and bottom inside the scrollable area.
        LazyRow(
            modifier = modifier,
            state = lazyListState,
            contentPadding = values,
            horizontalArrangement = center,
            verticalAlignment = centerVertically,
            content = function
        )
    }

}
