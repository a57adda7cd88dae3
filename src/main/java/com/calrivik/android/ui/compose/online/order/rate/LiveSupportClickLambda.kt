/*
 * A no-argument click handler that forwards OnLiveSupportClicked to the given event callback.
 */
package com.calrivik.android.ui.compose.online.order.rate

internal class LiveSupportClickLambda(
    private val onEvent: (OnlineOrderRateEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent.invoke(OnlineOrderRateEvent.OnLiveSupportClicked)
}
