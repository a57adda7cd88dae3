/*
 * Binds one landing detail item to a no-argument click handler that navigates to its deep link.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

class LandingDetailDeepLinkClick(
    private val item: LandingDetailItem,
    private val onNavigate: (OnlineHomeEvent.NavigateToDeepLink) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // A null URL is sent as an empty string.
        onNavigate(OnlineHomeEvent.NavigateToDeepLink(item.deeplinkUrl.orEmpty()))
    }
}
