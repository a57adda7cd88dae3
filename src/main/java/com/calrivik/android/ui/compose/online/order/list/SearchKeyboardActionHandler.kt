/*
 * Keyboard action callback for the search field: it clears focus first and then dispatches
 * OnSearchClick, so both happen on each IME action.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class SearchKeyboardActionHandler(
    private val focusManager: FocusManager,
    private val onEvent: (OnlineMyOrdersListEvent) -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        onEvent(OnlineMyOrdersListEvent.OnSearchClick)
    }
}
