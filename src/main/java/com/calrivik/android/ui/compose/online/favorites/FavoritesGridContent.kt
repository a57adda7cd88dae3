/*
 * Fills a lazy grid with one full-width header row, followed by one cell for each favorites item.
 * The header gets the raw items, the checkbox state and its change callback. The product cells all
 * share one item list, built once per call. Keys, content types and cell content are all read from
 * that list by index, so the three stay in step.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.collections.immutable.ImmutableList

private class FavoritesGridContent(
    val items: ImmutableList<Any?>?,
    val checked: Boolean?,
    val onCheckedChange: (Boolean) -> Unit,
    val favorites: ImmutableList<Any?>?,
    val onProductClick: (Any?) -> Unit,
    val onAddToBasketClick: (Any?) -> Unit,
    val onItemAction: (Any?, Any?) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(p1: LazyGridScope) {
        // The header is a single grid item spanning the whole row and placed before the product
        // cells, so it scrolls with them.
        p1.item(span = FavoritesActionLambda.fullWidthGridSpan) {
            FavoritesHeaderItem(
                items = items,
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        }
        // Null items become an empty list, so the grid then shows only the header. Despite the
        // variable's name, it holds the real items whenever they are present.
        val emptyList = items ?: emptyList()
        val itemFactory = OnlineFavoritesItemsDefault1
        val itemCount = emptyList.size
        val key2 = FavoritesActionLambda.productIdSelector
        // With no selector, the grid gets no key function and falls back to position-based keys,
        // so cells are not tracked by product when the list reorders.
        val key3 = if (key2 != null) {
            OnlineFavoritesItemsDefault2(
                productIdSelector = key2,
                items = emptyList
            ) as (Int) -> Any
        } else {
            null
        }
        // With span set to null, each product cell keeps the grid's default span. The item factory
        // is used only for the content-type lookup.
        p1.items(
            itemCount,
            key = key3,
            span = null,
            contentType = OnlineFavoritesItemsDefault4(
                contentType = itemFactory,
                items = emptyList
            ) as (Int) -> Any?,
            itemContent = composableLambdaInstance(
                699646206,
                true,
                OnlineFavoritesItemsDefault5(
                    items = emptyList,
                    onAddToBasketClick = onAddToBasketClick,
                    favorites = favorites,
                    onItemAction = onItemAction,
                    onProductClick = onProductClick
                )
            ) as @Composable LazyGridItemScope.(Int) -> Unit
        )
    }
}
