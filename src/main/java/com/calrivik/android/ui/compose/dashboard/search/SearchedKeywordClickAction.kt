package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.ui.focus.FocusManager

/**
 * A UiAction that handles the search keyword click.
 *
 * @property focusManager: It takes care of clearing focus.
 * @property onEvent A callback for handling one-time events, such as navigating to another screen or showing a Toast.
 */
class SearchedKeywordClickAction(
    private val focusManager: FocusManager,
    private val onEvent: (DashboardSearchEvent) -> Unit,
) : (String) -> Unit {
    /**
     * Sends the event to the event dispatcher
     */
    override fun invoke(keyword: String) {
        // Focus is cleared before the event is sent, so the search field has already lost focus
        // when the view model handles the keyword.
        focusManager.clearFocus()

        onEvent(
            DashboardSearchEvent.OnSearchedKeywordClick(
                keyword,
            ),
        )
    }
}
