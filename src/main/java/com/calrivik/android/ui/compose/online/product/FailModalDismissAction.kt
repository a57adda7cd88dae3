/*
 * Wraps the event callback so that calling it sends the fail-modal dismiss event.
 */
package com.calrivik.android.ui.compose.online.product

class FailModalDismissAction(private val onEvent: (OnlineProductDetailEvent) -> Unit) {
    operator fun invoke() {
        onEvent(OnlineProductDetailEvent.OnFailModalDismiss)
    }
}
