/*
 * Callback that emits OnInfoInsuranceModalDismiss through the supplied event handler on each
 * invocation.
 */
package com.calrivik.android.ui.compose.online.basket

class InfoInsuranceDismissAction(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.OnInfoInsuranceModalDismiss)
}
