/*
 * Returns the NavigateToEmptyScreen effect on every call, and the companion instance lets callers
 * share one provider.
 */
package com.calrivik.android.ui.compose.online.basket

class NavigateToEmptyScreenProvider : () -> OnlineBasketEffect {
    override fun invoke(): OnlineBasketEffect = OnlineBasketEffect.NavigateToEmptyScreen
    companion object {
        val instance = NavigateToEmptyScreenProvider()
    }
}
