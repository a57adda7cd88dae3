/*
 * Wraps onEvent so a one-id favorite callback emits OnFavoriteClick.
 */
package com.calrivik.android.ui.compose.online.landing

class FavoriteClickLambda2(val onEvent: (OnlineLandingEvent) -> Unit) {
    operator fun invoke(id: String) {
        onEvent(OnlineLandingEvent.OnFavoriteClick(id))
    }
}
