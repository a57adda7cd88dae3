/*
 * Adds the search screen's default-state rows to a lazy list. When recent-search products exist, a
 * header and one row per product come first. A footer row follows, and a final row holds a divider
 * and a suggestions section. Only lastSearchProducts and suggestions decide which parts appear.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.fillWidthOfParent
import com.calrivik.android.ui.compose.online.product.ProductListSection
import kotlinx.collections.immutable.ImmutableList

fun LazyListScope.SearchDefaultStateLazyColumn(
    lastSearchProducts: ImmutableList<Any?>,
    onLastSearchHeaderClick: () -> Unit,
    lastSearchKeyProvider: (Any?) -> Any?,
    lastSearchItemProvider: (Any?) -> Unit,
    footerItems: ImmutableList<Any?>,
    suggestions: ImmutableList<Any?>,
    suggestionsTitle: String,
    productListData: ImmutableList<ImmutableList<Any?>>,
    onSuggestionClick: (Any?) -> Unit,
    onSuggestionClick1: (Any?) -> Unit,
    onSuggestionClick2: (Any?, Any?) -> Unit,
) {
    if (lastSearchProducts.isNotEmpty()) {
        item { SearchDefaultStateHeader(onLastSearchHeaderClick) }
    }
    // Keys are list positions, so row state follows the index rather than the item when products
    // reorder. An empty list adds no rows.
    itemsIndexed(lastSearchProducts.toList(), key = { index, _ -> index }) { index, item ->
        SearchDefaultStateItemContent(index, item, lastSearchKeyProvider, lastSearchProducts, lastSearchItemProvider)
    }
    // The footer row is added even when there are no recent searches.
    item { SearchDefaultStateFooter(footerItems) }
    item {
        if (lastSearchProducts.isNotEmpty()) {
            HorizontalDivider(
                Modifier.fillWidthOfParent(16.dp).padding(top = 16.dp),
            )
        }
        val suggestions2 = suggestions
        if (suggestions2.isNotEmpty()) {
            // The second click callback drops its second argument and passes only the item to
            // onSuggestionClick1.
            ProductListSection(
                suggestionsTitle,
                suggestions2,
                productListData,
                onSuggestionClick,
                { item: Any?, _: Any? -> onSuggestionClick1(item) },
                Modifier.fillWidthOfParent(16.dp),
                colorResource(R.color.white),
                onSuggestionClick2,
            )
        }
    }
}
