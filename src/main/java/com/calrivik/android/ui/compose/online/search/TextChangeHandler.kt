package com.calrivik.android.ui.compose.online.search

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Stable lambda forwarding search text-field value changes to [OnlineSearchEvent.OnTextChange].
 *
 * @param onEvent function called with the [OnlineSearchEvent.OnTextChange] event
 */
class TextChangeHandler(private val onEvent: (OnlineSearchEvent) -> Unit) : (TextFieldValue) -> Unit
{
	// Forwards the whole value, so selection and composition reach the event along with the text.
	override fun invoke(query: TextFieldValue) { onEvent(OnlineSearchEvent.OnTextChange(query)) }
}
