/*
 * Adds one lazy-list row per promotion item, each drawn by HpPromotionItemContent with the shared
 * click callback.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.lazy.LazyListScope

import kotlinx.collections.immutable.ImmutableList

class HpPromotionItemsBuilder(private val onItemClick: (HpPromotionItemModel) -> Unit, private val items: ImmutableList<HpPromotionItemModel>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // With a null key, rows are keyed by their position in the list.
        scope.items(
            count = items.size,
            key = null,
            contentType = HpPromotionContentTypeSelector,
            itemContent = { HpPromotionItemContent(items, onItemClick)(this, it) }
        )
    }
}
