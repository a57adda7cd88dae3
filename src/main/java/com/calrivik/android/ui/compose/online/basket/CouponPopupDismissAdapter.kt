/*
 * Turns a no-argument dismiss callback into an OnAddCouponCodePopupDismiss event for the handler.
 */
package com.calrivik.android.ui.compose.online.basket

class CouponPopupDismissAdapter(
    private val onDismiss: (OnlineBasketEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss(OnlineBasketEvent.OnAddCouponCodePopupDismiss)
    }
}
