/*
 * Click callback that sends OnCraftgateDialogDismissWithoutFail to the given checkout event
 * handler.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class CraftgateDismissClick(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnCraftgateDialogDismissWithoutFail)
    }
}
