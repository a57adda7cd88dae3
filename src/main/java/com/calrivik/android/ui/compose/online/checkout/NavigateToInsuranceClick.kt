/*
 * Click callback that forwards the NavigateToInsurance event to the given checkout event handler.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class NavigateToInsuranceClick(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.NavigateToInsurance)
    }
}
