/*
 * Wraps an event callback as a no-argument function that sends NavigateToInsurance.
 */
package com.calrivik.android.ui.compose.online.checkout

class NavigateToInsuranceAction(private val onEvent: (OnlineCheckoutEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.NavigateToInsurance)
    }
}
