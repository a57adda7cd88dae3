package com.calrivik.android.ui.compose.online.collections

/** Dismisses the sort modal. */
class SortModalDismissAction2(
    /** Invoked to dismiss the sort modal. */
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) {
    /**
     * Sends SortModalDismiss on every call, so repeated calls send repeated events.
     */
    operator fun invoke() { onEvent(OnlineCollectionEvent.SortModalDismiss) }
}
