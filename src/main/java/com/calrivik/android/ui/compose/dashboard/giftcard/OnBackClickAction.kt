/*
 * Forwards a back click as GiftCardEvent.OnClickBack through the supplied event callback.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

class OnBackClickAction(private val onEvent: (GiftCardEvent) -> Unit) : () -> Unit {
    override fun invoke() { onEvent(GiftCardEvent.OnClickBack) }
}
