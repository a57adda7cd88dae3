/*
 * Renders bought-together products as one lazy-list item: a full-width product list on an
 * ultra-light gray background, followed by a divider. The title, products and favorites come from
 * the state given at construction, and the list's two-argument callbacks are narrowed to the
 * one-argument handlers passed in.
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

internal class BoughtTogetherSection(
    private val state: OnlineProductDetailViewState,
    private val onItemClick: (Product) -> Unit,
    private val onFavoriteClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            ProductListSection(
                title = state.boughtTogetherProductsTitle,
                products = state.boughtTogetherProducts,
                favorites = state.favorites,
                onItemClick = onItemClick,
                onAddToCartClick = { product, _ -> onItemClick(product) },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.ultra_light_gray)),
                onFavoriteClick = { productId, _ -> onFavoriteClick(productId) }
            )
            A101Divider(modifier = Modifier.fillMaxWidth())
        }
    }
}
