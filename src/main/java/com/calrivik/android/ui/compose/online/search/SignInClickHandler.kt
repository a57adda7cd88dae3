package com.calrivik.android.ui.compose.online.search

/**
 * Stable lambda forwarding a click on the sign-in button to [OnlineSearchEvent.OnSignInClick].
 *
 * @param onEvent function called with the [OnlineSearchEvent.OnSignInClick] event
 */
class SignInClickHandler(private val onEvent: (OnlineSearchEvent) -> Unit) : () -> Unit
{
	// Keeps no state besides onEvent, so every click sends the same event.
	override fun invoke() { onEvent(OnlineSearchEvent.OnSignInClick) }
}
