/*
 * A no-argument callback that sends OnSalesAgreementDismiss to the given event handler on every
 * call.
 */
package com.calrivik.android.ui.compose.online.order.detail

internal class SalesAgreementDismissHandler(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderDetailEvent.OnSalesAgreementDismiss)
    }
}
