/*
 * Renders the empty-basket screen without a view model. Sample state fills both the popular and
 * last-visited lists from recommendedProducts, using fixed Turkish titles, and the add-to-basket
 * state is default.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import androidx.compose.runtime.Composable
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import kotlinx.collections.immutable.toImmutableList

/**
 * The no-op handlers from BasketEmptyStateReducer mean nothing happens when the screen is tapped.
 */
private val EmptyStateScreenComposable: @Composable () -> Unit = {
    val state = BasketEmptyStateViewState(
        personaPopularProducts = recommendedProducts.toImmutableList(),
        personaLastVisitedProducts = recommendedProducts.toImmutableList(),
        personaPopularProductsTitle = "Popüler Ürünler",
        personaLastVisitedTitle = "Son Ziyaret Edilenler"
    )

    BasketEmptyStateScreen(
        state = state,
        addToBasketState = AddToBasketViewState(),
        onEvent = BasketEmptyStateReducer.ignoreEvent,
        onAddToBasketEvent = BasketEmptyStateReducer.ignoreAddToBasketEvent
    )
}
