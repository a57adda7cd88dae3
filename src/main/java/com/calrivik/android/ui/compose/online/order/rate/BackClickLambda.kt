/*
 * Adapts the event callback into a no-argument click handler that sends Back.
 */
package com.calrivik.android.ui.compose.online.order.rate

internal class BackClickLambda(
    private val onEvent: (OnlineOrderRateEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent.invoke(OnlineOrderRateEvent.Back)
}
