/*
 * Reducer that copies a typed card password into state; the event must be OnGiftCardPasswordChange
 * or the cast throws.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

class GiftCardPasswordChangeReducer constructor(
    private val event: GiftCardEvent,
) : (GiftCardViewState) -> GiftCardViewState {
    override fun invoke(state: GiftCardViewState): GiftCardViewState {
        return state.copy(giftCardPassword = (event as GiftCardEvent.OnGiftCardPasswordChange).cardPassword)
    }
}
