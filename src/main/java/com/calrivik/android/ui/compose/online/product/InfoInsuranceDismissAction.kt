/*
 * Wraps the event callback so that calling it sends the insurance-info-modal dismiss event.
 */
package com.calrivik.android.ui.compose.online.product

class InfoInsuranceDismissAction(private val onEvent: (OnlineProductDetailEvent) -> Unit) {
    operator fun invoke() {
        onEvent(OnlineProductDetailEvent.OnInfoInsuranceModalDismiss)
    }
}
