/*
 * No-argument callback that forwards dismissal of the failure modal as an event.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class FailModalDismissAction(
    private val onEvent: (AddToBasketEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(AddToBasketEvent.OnFailModalDismiss)
    }
}
