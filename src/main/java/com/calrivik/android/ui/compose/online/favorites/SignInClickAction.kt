/*
 * Turns a no-argument click callback into an OnSignInClick event, which it passes to the favorites
 * event handler on every call.
 */
package com.calrivik.android.ui.compose.online.favorites

private class SignInClickAction(
    val viewModelEventHandler: (OnlineFavoritesEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        val event = OnlineFavoritesEvent.OnSignInClick
        viewModelEventHandler(event)
    }
}
