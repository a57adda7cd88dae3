package com.calrivik.android.ui.compose.online.basket.empty

import com.calrivik.android.ui.base.Effect

/**
 * NavigateToProductDetail gives recommendedCode no default, so every creator must pass it
 * explicitly, even as null.
 */
sealed interface BasketEmptyStateEffect : Effect {

    /**
     * Effect to navigate back from the basket empty state screen.
     */
    data object Back : BasketEmptyStateEffect

    /**
     * Effect to navigate to the home screen from the basket empty state.
     */
    data object NavigateToHome : BasketEmptyStateEffect

    /**
     * Effect to navigate to the actual basket screen.
     */
    data object NavigateToBasket : BasketEmptyStateEffect

    /**
     * Effect to navigate to the sign-in screen.
     */
    data object NavigateToSignIn : BasketEmptyStateEffect

    /**
     * Effect to navigate to a specific product's detail page.
     *
     * @param productId The ID of the product to display.
     * @param recommendedCode An optional recommendation code associated with the product.
     */
    data class NavigateToProductDetail(
        val productId: String,
        val recommendedCode: String?,
    ) : BasketEmptyStateEffect

}
