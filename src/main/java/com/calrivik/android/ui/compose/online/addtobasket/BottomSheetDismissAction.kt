/*
 * No-argument callback that reports dismissal of the add-to-basket bottom sheet as an event.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class BottomSheetDismissAction(
    private val onEvent: (AddToBasketEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(AddToBasketEvent.OnAddToBasketBottomSheetDismiss)
    }
}
