/*
 * Returns the NavigateToBasket effect every time this function object is invoked.
 */
package com.calrivik.android.ui.compose.online.addtobasket

object NavigateToBasketEffectProvider: () -> AddToBasketEffect {
    override fun invoke(): AddToBasketEffect {
        return AddToBasketEffect.NavigateToBasket
    }
}
