package com.calrivik.android.ui.compose.dashboard.search

/**
 * A UiAction that handles the clear search history click.
 *
 * @property onEvent A callback for handling one-time events, such as navigating to another screen or showing a Toast.
 */
class ClearOnlineHistoryClickAction(
    private val onEvent: (DashboardSearchEvent) -> Unit,
) : () -> Unit {
    /**
     * Sends the event to the event dispatcher
     */
    override fun invoke() {
        // Nothing is kept between calls, so every click sends one more clear event.
        onEvent(DashboardSearchEvent.OnClearOnlineSearchHistory)
    }
}
