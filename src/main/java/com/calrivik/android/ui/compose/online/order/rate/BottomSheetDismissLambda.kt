/*
 * A no-argument handler that reports a bottom sheet dismissal by sending OnBottomSheetDismiss to
 * the event callback.
 */
package com.calrivik.android.ui.compose.online.order.rate

internal class BottomSheetDismissLambda(
    private val onEvent: (OnlineOrderRateEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent.invoke(OnlineOrderRateEvent.OnBottomSheetDismiss)
}
