/*
 * Renders a titled product section as a lazy grid item by handing the stored title, lists, colour
 * and callbacks to ProductListSection. Invoking it as an extension on LazyGridItemScope builds a
 * full-width modifier with the background colour, turns nullable lists into immutable ones and
 * adapts the callbacks to the shapes the section expects, then makes the single ProductListSection
 * call.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrivik.android.common.extensions.fillWidthOfParent
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.online.product.ProductListSection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class ProductListItemLambda(
    val backgroundColor: Color,
    val items: ImmutableList<Product>?,
    val secondaryItems: ImmutableList<Product>?,
    val title: String,
    val onItemClick: (Product) -> Unit,
    val onItemLoad: (Product) -> Unit,
    val onAction: (String?, Product) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        // The background comes after both width modifiers, so it covers the width they produce.
        val modifier = Modifier
            .fillMaxWidth()
            .fillWidthOfParent(16.dp)
            .background(backgroundColor)
        // A null list is passed on as an empty one, so ProductListSection never receives null.
        val resolvedItems = (items ?: emptyList()).toImmutableList()
        val resolvedSecondary = (secondaryItems ?: emptyList()).toImmutableList()
        // Callbacks are wrapped once per callback instance
        val itemClick = remember(onItemClick) { { product: Product -> onItemClick(product) } }
        // The section's load callback takes a second Int, which is dropped here; only the product
        // reaches onItemLoad.
        val itemLoad = remember(onItemLoad) { { product: Product, _: Int -> onItemLoad(product) } }
        val action = remember(onAction) { { key: String?, product: Product -> onAction(key, product) } }
        ProductListSection(
            title,
            resolvedItems,
            resolvedSecondary,
            itemClick,
            itemLoad,
            modifier,
            backgroundColor,
            action,
        )
    }
}
