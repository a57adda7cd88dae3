package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Row content with the products of the selected detail item; no products gives an empty row.
 */
internal fun brandedRecomBannerRow(
    detailItems: ImmutableList<LandingDetailItem>,
    selectedPage: Int,
    cartProducts: ImmutableList<LandingProduct>,
    onProductClick: (LandingProduct) -> Unit,
    onAddToCart: (LandingProduct) -> Unit,
    onQuantityChange: (LandingProduct, Int) -> Unit,
): LazyListScope.() -> Unit = {
    val landingProducts = detailItems[selectedPage].landingProducts
    val products = (landingProducts ?: emptyList()).toImmutableList()
    items(products) { product ->
        BrandedRecomBannerItem(product, cartProducts, onProductClick, onAddToCart, onQuantityChange)
    }
}
