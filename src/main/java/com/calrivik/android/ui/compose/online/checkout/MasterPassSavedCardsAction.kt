/*
 * A no-argument callable that forwards OnMasterPassSavedCardsClick to the supplied event handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class MasterPassSavedCardsAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnMasterPassSavedCardsClick)
    }
}
