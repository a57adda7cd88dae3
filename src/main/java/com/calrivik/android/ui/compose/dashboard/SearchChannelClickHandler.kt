/*
 * Handles a tap on a search result by sending a product-detail event chosen by the result's
 * channel. A result with a null id sends nothing.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.data.remote.model.output.superapp.SearchByChannel

class SearchChannelClickHandler(
    private val channel: SearchByChannel,
    private val onEvent: (DashboardCorpRecommendationEvent) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        channel.id?.let {
            val functionality = channel
            // ECOM leads to the online detail event. Any other channel, including null, leads to
            // the Kapida detail event, with a null channel passed on as an empty string.
            if (functionality.channel == "ECOM") {
                onEvent(
                    DashboardCorpRecommendationEvent.OnProductOnlineDetailClick(
                        it,
                        functionality.channel
                    )
                )
            } else {
                onEvent(
                    DashboardCorpRecommendationEvent.OnProductKapidaDetailClick(
                        it,
                        functionality.channel ?: ""
                    )
                )
            }
        }
    }
}
