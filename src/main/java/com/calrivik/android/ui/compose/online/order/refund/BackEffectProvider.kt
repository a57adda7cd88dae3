/*
 * Supplies the back effect as a function that always returns OnlineOrderReturnEffect.Back.
 */
package com.calrivik.android.ui.compose.online.order.refund

object BackEffectProvider : () -> OnlineOrderReturnEffect {
    override fun invoke() = OnlineOrderReturnEffect.Back
}
