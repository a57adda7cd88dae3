package com.calrivik.android.ui.compose.dashboard

/** A101Hadi dialog confirm action — sends A101HadiDialogConfirmed to the event handler. */
internal class A101HadiDialogConfirmAction(
    private val onEvent: (DashboardEvent) -> Unit,
) : () -> Unit {
    /**
     * Every call forwards A101HadiDialogConfirmed; the handler is the only state held.
     */
    override fun invoke() = onEvent(DashboardEvent.A101HadiDialogConfirmed)
}
