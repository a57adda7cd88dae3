/*
 * A one-argument callback that wraps the clicked title in a distance sales contract event and
 * sends it to the handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class DistanceSalesContractClickAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
): Function1<String, Unit> {
    
    override fun invoke(title: String) {
        onEvent(OnlineCheckoutEvent.OnDistanceSalesContractClicked(title))
    }
}
