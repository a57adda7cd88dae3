/*
 * Wraps an event callback as a no-argument action that sends KurbanStoreInformationClick when
 * invoked.
 */
package com.calrivik.android.ui.compose.online.checkout

class KurbanStoreInformationClickAction(private val onEvent: (OnlineCheckoutEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(
            OnlineCheckoutEvent.KurbanStoreInformationClick
        )
    }
}
