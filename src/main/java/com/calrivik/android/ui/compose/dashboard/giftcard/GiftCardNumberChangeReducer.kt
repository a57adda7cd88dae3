/*
 * Reducer that copies a typed card number into state; the event must be OnGiftCardNumberChange or
 * the cast throws.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

class GiftCardNumberChangeReducer constructor(
    private val event: GiftCardEvent,
) : (GiftCardViewState) -> GiftCardViewState {
    override fun invoke(state: GiftCardViewState): GiftCardViewState {
        return state.copy(giftCardNumber = (event as GiftCardEvent.OnGiftCardNumberChange).cardNumber)
    }
}
