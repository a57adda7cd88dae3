package com.calrivik.android.ui.compose.dashboard

/**
 * Function object that reports a subscribe sheet dismissal to the given handler.
 */
class SubscribeSheetDismissLambda(private val onEvent: (DashboardEvent) -> Unit) : () -> Unit {
    override fun invoke(): Unit = onEvent(DashboardEvent.OnSubscribeSheetDismiss)
}
