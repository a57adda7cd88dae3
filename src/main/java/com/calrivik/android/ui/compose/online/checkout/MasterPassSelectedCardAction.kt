/*
 * A no-argument callable that forwards OnMasterPassSelectedCardClick to the supplied event
 * handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class MasterPassSelectedCardAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnMasterPassSelectedCardClick)
    }
}
