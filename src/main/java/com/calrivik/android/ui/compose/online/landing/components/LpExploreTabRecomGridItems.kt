/*
 * Adds one grid item for each product of the brand at brandIndex in landingItem to a
 * LazyGridScope, with no keys and no custom spans.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.grid.LazyGridScope

import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

import kotlinx.collections.immutable.ImmutableList

class LpExploreTabRecomGridItems(
    private val landingItem: LandingItem,
    private val brandIndex: Int,
    private val recomList: ImmutableList<LandingProduct>,
    private val onItemSelected: (Any?, Any?) -> Unit,
    private val onProductClick: (LandingProduct) -> Unit,
    private val onBrandClick: (String) -> Unit,
    private val showTitle: Boolean?,
) : (LazyGridScope) -> Unit {


    override fun invoke(item: LazyGridScope) {
        val lazyGridScope = item
        // A null product list counts as empty, so no items are added; brandIndex must lie within
        // brandItems or the indexing throws.
        val landingProducts: List<LandingProduct> =
            landingItem.brandItems[brandIndex].landingProducts ?: emptyList()
        val size = landingProducts.size
        val contentType = LpExploreTabRecomItemsDefault4(LpExploreTabRecomItemsDefault1, landingProducts)
        val itemContent = LpExploreTabRecomItemsDefault5(
            landingProducts,
            this.recomList,
            this.onItemSelected,
            this.onProductClick,
            this.onBrandClick,
            this.showTitle
        )
        // The stored item content takes the grid item scope and the index, and this lambda
        // forwards both; contentType is computed from the same product list.
        lazyGridScope.items(
            count = size,
            key = null,
            span = null,
            contentType = contentType,
            itemContent = { index -> itemContent(this, index) }
        )
    }
}
