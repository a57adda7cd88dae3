/*
 * Fills a LazyListScope with one row per variant item. Each row shows itemContent unless the item
 * also appears in extraItems, in which case it shows itemPlaceholder. The chosen composable is
 * decided per row at composition time.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

import kotlinx.collections.immutable.ImmutableList

class ProductListItemsBuilder(
    val items: ImmutableList<VariantItem>,
    val extraItems: ImmutableList<VariantItem>,
    val onItemClick: (String) -> Unit,
    val itemContent: @Composable () -> Unit,
    val itemPlaceholder: @Composable () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
            // Copies the fields into locals so that the item lambda captures these values.
            val items = items
            val extraItems = extraItems
            val itemContent = itemContent
            val itemPlaceholder = itemPlaceholder
            // An empty extraItems short-circuits the check, so every row gets itemContent.
            // Otherwise membership scans extraItems using VariantItem equality. Example: items
            // [A,B], extraItems [B] gives A content and B placeholder.
            lazyListScope.items(items) { item ->
                if (extraItems.isEmpty() || item !in extraItems) {
                    itemContent()
                } else {
                    itemPlaceholder()
                }
            }

    }
}
