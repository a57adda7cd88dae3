/*
 * Sends the state's coupon code as an added-coupon event, or an empty string when the code is
 * null, then clears focus.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.ui.focus.FocusManager

internal class AddCouponAction(
    private val onEvent: (OnlineBasketEvent) -> Unit,
    private val state: OnlineBasketViewState,
    private val focusManager: FocusManager
) {
    operator fun invoke() {
        onEvent(OnlineBasketEvent.AddedCoupon(state.code.orEmpty()))
        focusManager.clearFocus()
    }
}
