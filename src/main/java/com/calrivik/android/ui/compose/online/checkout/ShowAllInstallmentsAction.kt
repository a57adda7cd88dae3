/*
 * Sends the show-all-installments event to the handler each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class ShowAllInstallmentsAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnClickShowAllIstallment)
    }
}
