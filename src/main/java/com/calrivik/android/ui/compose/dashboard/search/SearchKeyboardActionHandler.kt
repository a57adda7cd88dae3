/*
 * Handles the search field's keyboard action. It first clears focus through the FocusManager, then
 * sends OnSearchClick to the event handler.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class SearchKeyboardActionHandler(
    private val focusManager: FocusManager,
    private val onEvent: (DashboardSearchEvent) -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
        onEvent(DashboardSearchEvent.OnSearchClick)
    }
}
