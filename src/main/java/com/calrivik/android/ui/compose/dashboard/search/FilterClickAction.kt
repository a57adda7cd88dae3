package com.calrivik.android.ui.compose.dashboard.search

/**
 * A UiAction that triggers the filter click.
 *
 * @property onEvent A callback for handling one-time events, such as navigating to another screen or showing a Toast.
 */
class FilterClickAction(
    private val onEvent: (DashboardSearchEvent) -> Unit,
) : () -> Unit {
    /**
     * Sends the event to the event dispatcher
     */
    override fun invoke() {
        // Implementing () -> Unit lets an instance be passed directly as a click callback.
        onEvent(DashboardSearchEvent.OnFilterClick)
    }
}
