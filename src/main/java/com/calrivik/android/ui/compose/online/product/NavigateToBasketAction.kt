/*
 * Stateless, argument-free function object; every call returns the same NavigateToBasket effect.
 */
package com.calrivik.android.ui.compose.online.product

/**
 * Emits [OnlineProductDetailEffect.NavigateToBasket].
 */
data object NavigateToBasketAction : () -> OnlineProductDetailEffect {
    override fun invoke(): OnlineProductDetailEffect = OnlineProductDetailEffect.NavigateToBasket
}
