/*
 * No-argument callback that sends the bottom-sheet dismiss event, the same one
 * BottomSheetDismissAction sends.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class BottomSheetCloseAction(
    private val onEvent: (AddToBasketEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(AddToBasketEvent.OnAddToBasketBottomSheetDismiss)
    }
}
