/*
 * A no-argument callback that sends a bottom-sheet dismissal to the checkout event handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class BottomSheetDismissAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
): Function0<Unit> {
    
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnBottomSheetDismiss)
    }
}
