/*
 * Renders a divider followed, when there are items, by a ProductListSection on a white background,
 * inside a lazy list item. It adapts ProductListSection's two-argument item click to the
 * one-argument onItemClick by dropping the second value. The see-all and product action callbacks
 * are forwarded unchanged.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.fillWidthOfParent
import com.calrivik.android.ui.compose.online.product.ProductListSection
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun LazyItemScope.SearchCategoryProductsSection(
    items: ImmutableList<Any>,
    title: String,
    secondaryItems: ImmutableList<Any>,
    onSeeAllClick: (Any) -> Unit,
    onItemClick: (Any) -> Unit,
    onProductAction: (Any, Any) -> Unit,
) {
    // The divider is drawn even when items is empty, so an empty category still leaves a separator
    // with 16dp top padding.
    Divider(modifier = Modifier.fillWidthOfParent(16.dp).padding(top = 16.dp))
    // Only items decides visibility; a non-empty secondaryItems with empty items shows nothing
    // below the divider.
    if (items.isNotEmpty()) {
        // In the onItemClick adapter the second argument is thrown away, so callers cannot see
        // that value.
        ProductListSection(
            title = title,
            items = items,
            secondaryItems = secondaryItems,
            onSeeAllClick = onSeeAllClick,
            onItemClick = { item, _ -> onItemClick(item) },
            modifier = Modifier.fillWidthOfParent(16.dp),
            backgroundColor = colorResource(id = R.color.white),
            onProductAction = onProductAction,
        )
    }
}
