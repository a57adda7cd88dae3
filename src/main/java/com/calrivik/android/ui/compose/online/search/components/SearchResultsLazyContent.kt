/*
 * Adds search result rows to a lazy list in a fixed order. First comes one row per category, then
 * either a see-all row or an empty-state row, and last a single suggestions block built from the
 * secondary categories and the footer products. All callbacks are passed through unchanged.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import kotlinx.collections.immutable.ImmutableList

internal fun LazyListScope.SearchResultsLazyContent(
    items: ImmutableList<Category>,
    onItemClick: (Category) -> Unit,
    onClearClick: (String) -> Unit,
    title: String,
    secondaryItems: ImmutableList<Category>,
    secondaryTitle: String,
    footerItems: ImmutableList<Product>,
    onFooterClick: (Product) -> Unit,
    onFooterAction: (Product, Product) -> Unit
) {
    items(items) { category -> SearchCategoryItem(category = category, onClick = onItemClick) }
    // This holds only when the list is non-empty, so together with the check below exactly one of
    // the two rows is added.
    if (items.size == items.lastIndex + 1 && items.isNotEmpty())
        item { SearchSeeAllItem(title = title, onClick = onClearClick) }
    if (items.isEmpty())
        item { SearchEmptyItem(title = title, onClick = onClearClick) }
    // Added in every case, so the suggestions still appear after an empty result list.
    item {
        SearchCategorySuggestions(
            secondaryItems,
            secondaryTitle,
            footerItems,
            onItemClick,
            onFooterClick,
            onFooterAction
        )
    }
}
