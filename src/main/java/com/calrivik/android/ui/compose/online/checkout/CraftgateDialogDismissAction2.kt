/*
 * Wraps an event callback as a no-argument action that sends OnCraftgateDialogDismiss when
 * invoked.
 */
package com.calrivik.android.ui.compose.online.checkout

class CraftgateDialogDismissAction2(private val onEvent: (OnlineCheckoutEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(
            OnlineCheckoutEvent.OnCraftgateDialogDismiss
        )
    }
}
