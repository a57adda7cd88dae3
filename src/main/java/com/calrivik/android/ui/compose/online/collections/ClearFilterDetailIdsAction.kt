package com.calrivik.android.ui.compose.online.collections

/** Clears all active filter detail selections. */
class ClearFilterDetailIdsAction(
    /** Invoked to clear all filter detail ids. */
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) {
    /**
     * Sends OnClearFilterDetailIds on every call and holds no state itself.
     */
    operator fun invoke() { onEvent(OnlineCollectionEvent.OnClearFilterDetailIds) }
}
