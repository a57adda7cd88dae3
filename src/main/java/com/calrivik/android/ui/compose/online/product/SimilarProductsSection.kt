/*
 * Shows the similar-products list on a light gray background, with a divider after it.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.data.remote.model.output.Product

@Composable
internal fun LazyItemScope.SimilarProductsSection(
    state: OnlineProductDetailViewState,
    onFavoriteToggle: (Product) -> Unit,
    onProductClick: (Product) -> Unit
) {
    // Both favorite callbacks go to onFavoriteToggle, and the second one drops its extra argument.
    // Product clicks likewise ignore their second argument.
    ProductListSection(state.similarProductsTitle, state.similarProducts, state.favorites, { onFavoriteToggle(it) }, { product, _ -> onFavoriteToggle(product) }, Modifier.fillMaxWidth().background(colorResource(R.color.ultra_light_gray)), onProductClick = { product, _ -> onProductClick(product) })
    A101Divider()
}
