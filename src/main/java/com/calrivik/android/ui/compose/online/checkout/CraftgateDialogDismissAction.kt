/*
 * Adapts an event callback into a no-argument function that sends OnCraftgateDialogDismiss each
 * time it is invoked.
 */
package com.calrivik.android.ui.compose.online.checkout

class CraftgateDialogDismissAction(private val onEvent: (OnlineCheckoutEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnCraftgateDialogDismiss)
    }
}
