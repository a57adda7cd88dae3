/*
 * Zero-argument callback that emits OnSearchClick through onEvent on every call.
 */
package com.calrivik.android.ui.compose.online.landing

class SearchClickAction(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineLandingEvent.OnSearchClick)
    }
}
