package com.calrivik.android.ui.compose.dashboard

/** A101Hadi dialog dismiss action — sends A101HadiDialogDismissed to the event handler. */
internal class A101HadiDialogDismissAction(
    private val onEvent: (DashboardEvent) -> Unit,
) : () -> Unit {
    /**
     * Every call forwards A101HadiDialogDismissed; the handler is the only state held.
     */
    override fun invoke() = onEvent(DashboardEvent.A101HadiDialogDismissed)
}
