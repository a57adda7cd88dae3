/*
 * Adds one lazy-list item per product to the given scope. Each item is drawn by
 * SteppedProductsRowItemContent with the full key list and the click, add and favorite callbacks,
 * so a lazy row can take an instance directly as its content.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.calrivik.android.data.remote.model.output.Product
import kotlinx.collections.immutable.ImmutableList

class SteppedProductsRowBuilder(
    private val products: ImmutableList<Product>,
    private val productKeys: ImmutableList<String>,
    private val onItemClick: (Product) -> Unit,
    private val onAddClick: (Any?, Any?) -> Unit,
    private val onFavoriteClick: (Any?, Any?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // No key is passed, so item state follows list position rather than product identity.
        scope.items(products) { product ->
            SteppedProductsRowItemContent(product, productKeys, onItemClick, onAddClick, onFavoriteClick)
        }
    }
}
