package com.calrivik.android.ui.compose.online.landing

/**
 * Turns a search tap into the argument-free OnSearchClick landing event.
 */
class SearchClickLambda(
    private val onSearchClick: (OnlineLandingEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onSearchClick(OnlineLandingEvent.OnSearchClick)
    }
}
