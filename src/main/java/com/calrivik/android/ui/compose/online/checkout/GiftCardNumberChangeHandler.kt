/*
 * Forwards each text change of the gift card number field as an OnGiftCardNumberChange event.
 */
package com.calrivik.android.ui.compose.online.checkout

class GiftCardNumberChangeHandler(
    private val onChange: (OnlineCheckoutEvent) -> Unit,
) : (String) -> Unit{

    override fun invoke(p1: String) {
        onChange(OnlineCheckoutEvent.OnGiftCardNumberChange(p1))
    }
}
