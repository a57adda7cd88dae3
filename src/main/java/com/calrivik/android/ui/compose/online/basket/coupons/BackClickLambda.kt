/*
 * Turns a back click into a Back event passed to the supplied handler.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

class BackClickLambda(private val onEvent: (OnlineCouponsScreenEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCouponsScreenEvent.Back)
    }
}
