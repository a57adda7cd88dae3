/*
 * Returns the GoToLiveSupport effect on every call, for places that expect an effect provider
 * function.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

internal object GoToLiveSupportEffectProvider : () -> OnlinePreviousOrderDetailEffect {
    override fun invoke(): OnlinePreviousOrderDetailEffect {
        return OnlinePreviousOrderDetailEffect.GoToLiveSupport
    }
}
