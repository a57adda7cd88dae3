/*
 * Invoking it sends one Back event to the supplied event callback.
 */
package com.calrivik.android.ui.compose.dashboard

class BackClickHandler(
    private val onEvent: (DashboardCorpRecommendationEvent) -> Unit,
) {
    operator fun invoke() {
        onEvent(DashboardCorpRecommendationEvent.Back)
    }
}
