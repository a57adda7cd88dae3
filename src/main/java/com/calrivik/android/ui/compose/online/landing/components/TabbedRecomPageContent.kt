/*
 * Draws one pager page as a horizontally scrolling row of the matching brand tab's products. The
 * page number selects both a saved LazyListState and the brand entry that BrandProductsRowBuilder
 * fills the row from, so each tab keeps its own scroll position across page changes.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import kotlinx.collections.immutable.ImmutableList

class TabbedRecomPageContent(
    private val lazyListStates: List<LazyListState>,
    private val landingItem: LandingItem,
    private val brands: ImmutableList<LandingDetailItem>,
    private val itemContent: (Any?, Any?, Any?) -> Unit,
    private val onTabSelect: (Any?, Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // lazyListStates needs at least as many entries as there are pages, and a page beyond its
        // size throws.
        val listState = lazyListStates[page]
        // The builder is keyed on every input it takes, so it is recreated only when one of them
        // changes and not on each recomposition.
        val rowContent = remember(landingItem, page, brands, itemContent, onTabSelect, onItemClick) {
            BrandProductsRowBuilder(landingItem, page, brands, itemContent, onTabSelect, onItemClick)
        }
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = rowContent
        )
    }
}
