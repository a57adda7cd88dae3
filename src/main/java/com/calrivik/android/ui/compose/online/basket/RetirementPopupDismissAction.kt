/*
 * Dismiss action that sends OnAddRetirementCouponCodePopupDismiss to the handler and then clears
 * input focus, in that order.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.ui.focus.FocusManager

class RetirementPopupDismissAction(
    private val focusManager: FocusManager,
    private val onDismiss: (OnlineBasketEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss(OnlineBasketEvent.OnAddRetirementCouponCodePopupDismiss)
        focusManager.clearFocus()
    }
}
