/*
 * Turns a tapped landing-detail item into a NavigateToDeepLink event. A null deeplinkUrl is sent
 * as an empty string, not skipped.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

class LandingDetailDeepLinkHandler(private val onNavigate: (OnlineHomeEvent) -> Unit) : (LandingDetailItem) -> Unit {
    override fun invoke(it: LandingDetailItem) {
        onNavigate(OnlineHomeEvent.NavigateToDeepLink(it.deeplinkUrl ?: ""))
    }
}
