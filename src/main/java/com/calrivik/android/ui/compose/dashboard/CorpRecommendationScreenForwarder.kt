/*
 * Sends a dashboard event that opens the corp recommendation screen with the given text.
 */
package com.calrivik.android.ui.compose.dashboard

internal class CorpRecommendationScreenForwarder(
    private val eventHandler: (DashboardEvent) -> Unit
) : (String?) -> Unit {

    override fun invoke(textValue: String?) {
        // Null text is sent as an empty string.
        val text = textValue ?: ""
        val event = DashboardEvent.NavigateToDashboardCorpRecommendationScreen(text)
        eventHandler(event)
    }
}
