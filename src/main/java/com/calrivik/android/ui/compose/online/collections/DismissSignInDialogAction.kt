package com.calrivik.android.ui.compose.online.collections

// Sends OnDismissSignInDialog to the event handler.
private class DismissSignInDialogAction(
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) : Function0<Unit> {
    /**
     * Each call fires the same event; the only state held is the handler.
     */
    override fun invoke() {
        onEvent(OnlineCollectionEvent.OnDismissSignInDialog)
    }
}
