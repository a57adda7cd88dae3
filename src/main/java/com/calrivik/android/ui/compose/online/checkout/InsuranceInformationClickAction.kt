/*
 * A one-argument callback that wraps the clicked title in an insurance information event and sends
 * it to the handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class InsuranceInformationClickAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
): Function1<String, Unit> {
    
    override fun invoke(title: String) {
        onEvent(OnlineCheckoutEvent.onInsuranceInformationClicked(title))
    }
}
