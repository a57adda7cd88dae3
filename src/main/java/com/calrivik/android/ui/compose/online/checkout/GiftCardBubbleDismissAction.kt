/*
 * Function object that reports gift-card bubble dismissal as an OnlineCheckoutEvent when invoked.
 */
package com.calrivik.android.ui.compose.online.checkout

class GiftCardBubbleDismissAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        this.onEvent(OnlineCheckoutEvent.OnGiftCardBubbleDismiss)
    }
}
