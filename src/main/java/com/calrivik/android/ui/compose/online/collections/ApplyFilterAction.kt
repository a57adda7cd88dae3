package com.calrivik.android.ui.compose.online.collections

/** Applies the current filter selection. */
class ApplyFilterAction(
    /** Invoked to apply the current filter selection. */
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) {
    /**
     * Sends OnApplyFilter with no payload. The event carries no selection data.
     */
    operator fun invoke() { onEvent(OnlineCollectionEvent.OnApplyFilter) }
}
