/*
 * Builds a NavigateToOtvInformation effect from the captured event's product id; the event must be
 * OnRequireTcIdClicked.
 */
package com.calrivik.android.ui.compose.online.basket

class TcIdNavigationFactory(private val event: OnlineBasketEvent) : () -> OnlineBasketEffect {
    override fun invoke(): OnlineBasketEffect =
        OnlineBasketEffect.NavigateToOtvInformation(
            (event as OnlineBasketEvent.OnRequireTcIdClicked).productId)
}
