/*
 * Clears UI focus and then dispatches the tapped saved keyword as OnSearchedKeywordClick.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.ui.focus.FocusManager

class SearchKeywordClickHandler(
    private val focusManager: FocusManager,
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : (String) -> Unit {

    override fun invoke(keyword: String) {
        // Focus is dropped before the event is sent, so the search field is no longer focused when
        // the event is handled.
        focusManager.clearFocus()
        onEvent(OnlineSearchEvent.OnSearchedKeywordClick(keyword))
    }
}
