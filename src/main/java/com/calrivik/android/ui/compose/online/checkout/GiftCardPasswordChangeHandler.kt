/*
 * Forwards each text change of the gift card password field as an OnGiftCardPasswordChange event.
 */
package com.calrivik.android.ui.compose.online.checkout

class GiftCardPasswordChangeHandler(
    private val onChange: (OnlineCheckoutEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        onChange(OnlineCheckoutEvent.OnGiftCardPasswordChange(p1))
    }
}
