/*
 * Fills a lazy row with the products of one brand tab. The tab index picks an entry of the landing
 * item's brand list, and each product in that entry becomes one lazy item drawn by
 * TabbedRecomPageItemContent.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import kotlinx.collections.immutable.ImmutableList

class BrandProductsRowBuilder(
    private val landingItem: LandingItem,
    private val tabIndex: Int,
    private val brands: ImmutableList<LandingDetailItem>,
    private val itemContent: (Any?, Any?, Any?) -> Unit,
    private val onTabSelect: (Any?, Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // An index outside brandItems throws, while a null product list gives an empty row.
        val products = landingItem.brandItems[tabIndex].landingProducts.orEmpty()
        scope.items(products) { product ->
            TabbedRecomPageItemContent(product, brands, itemContent, onTabSelect, onItemClick)
        }
    }
}
