/*
 * Forwards a browse-shopping click to the supplied handler as an OnBrowseShopping event.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

class BrowseShoppingClickLambda(private val onEvent: (OnlineCouponsScreenEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCouponsScreenEvent.OnBrowseShopping)
    }
}
