package com.calrivik.android.ui.compose.online.collections

/** Clears all active collection filters. */
class ClearFiltersAction(
    /** Invoked to clear all filters. */
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) {
    /**
     * Sends OnClearFilters on every call, and each invocation sends a separate event.
     */
    operator fun invoke() { onEvent(OnlineCollectionEvent.OnClearFilters) }
}
