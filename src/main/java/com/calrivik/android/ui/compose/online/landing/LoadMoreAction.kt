/*
 * Zero-argument callback that sends OnLoadMore to onEvent on each call.
 */
package com.calrivik.android.ui.compose.online.landing

class LoadMoreAction(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineLandingEvent.OnLoadMore)
    }
}
