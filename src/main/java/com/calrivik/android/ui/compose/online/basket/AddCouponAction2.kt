/*
 * Click action that sends the view state's coupon code to the handler as an AddedRetirementCoupon
 * event (null becomes an empty string), then clears input focus.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.ui.focus.FocusManager

class AddCouponAction2(
    private val onAddCoupon: (OnlineBasketEvent) -> Unit,
    private val viewState: OnlineBasketViewState,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        onAddCoupon(OnlineBasketEvent.AddedRetirementCoupon(couponId = viewState.code ?: ""))
        focusManager.clearFocus()
    }
}
