package com.calrivik.android.ui.compose.online.search

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * Stable handler for the keyboard "Search" action on the search text field.
 * Clears focus then emits [OnlineSearchEvent.OnSearchClick] and [OnlineSearchEvent.OnSearchEvent].
 *
 * @param focusManager used to clear the text field's focus after the action
 * @param onEvent function called with each emitted event
 */
class SearchActionHandler(
	private val focusManager: FocusManager,
	private val onEvent: (OnlineSearchEvent) -> Unit,
) : (KeyboardActionScope) -> Unit
{
	override fun invoke(scope: KeyboardActionScope)
	{
		// Focus is cleared before any event is sent, and OnSearchClick always goes out before
		// OnSearchEvent.
		focusManager.clearFocus()
		onEvent(OnlineSearchEvent.OnSearchClick)
		onEvent(OnlineSearchEvent.OnSearchEvent)
	}
}
