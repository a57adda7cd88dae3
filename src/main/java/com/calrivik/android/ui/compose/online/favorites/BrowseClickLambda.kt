/*
 * No-argument callback that sends the browse-click event to the supplied handler.
 */
package com.calrivik.android.ui.compose.online.favorites

class BrowseClickLambda(
    val onEvent: (OnlineFavoritesEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            OnlineFavoritesEvent.OnBrowseClick,
        )
    }
}
