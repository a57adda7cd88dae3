/*
 * No-argument callback that sends the favorites back event to the supplied handler.
 */
package com.calrivik.android.ui.compose.online.favorites

class FavoritesBackLambda(
    val onEvent: (OnlineFavoritesEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            OnlineFavoritesEvent.Back,
        )
    }
}
