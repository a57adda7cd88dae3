/*
 * Binds one landing item to a no-argument navigation callback.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

class LandingDeeplinkLambda(
    private val item: LandingDetailItem,
    private val onEvent: (OnlineHomeEvent) -> Unit
    ): () -> Unit {
    override fun invoke() {
        // A null URL is sent as an empty string.
        onEvent(OnlineHomeEvent.NavigateToDeepLink(item.deeplinkUrl ?: ""))
    }
}
