/*
 * Sends the add-to-basket bottom sheet dismiss event when invoked.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class BottomSheetDismissHandler(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {

        onEvent(AddToBasketEvent.OnAddToBasketBottomSheetDismiss)
    }
}
