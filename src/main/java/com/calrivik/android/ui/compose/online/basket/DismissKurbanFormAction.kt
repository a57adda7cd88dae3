/*
 * Callback that sends DismissKurbanFormDialog to the given event handler.
 */
package com.calrivik.android.ui.compose.online.basket

class DismissKurbanFormAction(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.DismissKurbanFormDialog)
}
