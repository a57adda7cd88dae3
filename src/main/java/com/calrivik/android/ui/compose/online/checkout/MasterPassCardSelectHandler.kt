/*
 * Adapts a card-selection callback to the checkout event sink by wrapping the chosen Master Pass
 * card in an OnMasterPassCardSelect event.
 */
package com.calrivik.android.ui.compose.online.checkout

import cardtek.masterpass.data.MasterPassCard

/** Payload'lı UI olayı: Master Pass kartını seç. */
class MasterPassCardSelectHandler(private val onEvent: (OnlineCheckoutEvent) -> Unit) : (MasterPassCard) -> Unit {
    override operator fun invoke(card: MasterPassCard) {
        onEvent(OnlineCheckoutEvent.OnMasterPassCardSelect(card))
    }
}
