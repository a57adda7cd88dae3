/*
 * Forwards every click straight to onEvent as OnShowInvoiceClicked, with no state check.
 */
package com.calrivik.android.ui.compose.online.order.detail

internal class ShowInvoiceClickHandler(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit
) : () -> Unit {
    override operator fun invoke() = onEvent(OnlineOrderDetailEvent.OnShowInvoiceClicked)

}
