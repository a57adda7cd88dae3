package com.calrivik.android.ui.compose.dashboard

/** Subscribe dialog dismiss action — sends OnSubscribeDialogDismiss to the event handler. */
internal class SubscribeDialogDismissAction(
    private val onEvent: (DashboardEvent) -> Unit,
) : () -> Unit {
    /**
     * Every call forwards OnSubscribeDialogDismiss; the handler is the only state held.
     */
    override fun invoke() = onEvent(DashboardEvent.OnSubscribeDialogDismiss)
}
