package com.calrivik.android.ui.compose.online.checkout

/**
 * Forwards the delivery-address click as an event and nothing more.
 */
internal class DeliveryAddressClickAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnClickDeliveryAddress)
    }
}
