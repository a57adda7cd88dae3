/*
 * Stateless effect builder that always yields the NavigateToBasket effect.
 */
package com.calrivik.android.ui.compose.online.basket.empty

object NavigateToBasketLambda : () -> BasketEmptyStateEffect {

    override operator fun invoke(): BasketEmptyStateEffect = BasketEmptyStateEffect.NavigateToBasket
}
