/*
 * Supplies the Back effect whenever it is invoked, as a provider function.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

internal object BackEffectProvider : () -> OnlinePreviousOrderDetailEffect {
    override fun invoke(): OnlinePreviousOrderDetailEffect = OnlinePreviousOrderDetailEffect.Back
}
