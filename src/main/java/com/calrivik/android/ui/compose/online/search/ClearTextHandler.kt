package com.calrivik.android.ui.compose.online.search

/**
 * Stable lambda forwarding the "clear text" button to [OnlineSearchEvent.OnClearText].
 *
 * @param onEvent function called with the [OnlineSearchEvent.OnClearText] event
 */
class ClearTextHandler(private val onEvent: (OnlineSearchEvent) -> Unit) : () -> Unit
{
	// Only sends the event; it does not change the field itself.
	override fun invoke() { onEvent(OnlineSearchEvent.OnClearText) }
}
