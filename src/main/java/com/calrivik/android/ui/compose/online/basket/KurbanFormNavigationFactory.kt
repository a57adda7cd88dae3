/*
 * Builds a NavigateToKurbanForm effect from the captured event's type and instance id; the event
 * must be an OnKurbanFormClick.
 */
package com.calrivik.android.ui.compose.online.basket

class KurbanFormNavigationFactory(private val event:OnlineBasketEvent) : () -> OnlineBasketEffect {
    override fun invoke() : OnlineBasketEffect {
        return OnlineBasketEffect.NavigateToKurbanForm(
            (event as OnlineBasketEvent.OnKurbanFormClick).type,
            event.instanceId,
        )
    }
}
