/*
 * Dismiss handler that forwards OnFailModalDismiss to the given onEvent callback.
 */
package com.calrivik.android.ui.compose.dashboard

private class FailModalDismissLambda(
    private val onEvent: (DashboardEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(DashboardEvent.OnFailModalDismiss)
}
