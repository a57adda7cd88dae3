/*
 * Zero-argument action that sends a NavigateToDeepLink event built from the captured landing
 * detail item's URL.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

class DetailDeepLinkAction(
    private val item: LandingDetailItem,
    private val onNavigate: (OnlineLandingEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigate(
            OnlineLandingEvent.NavigateToDeepLink(
                item.deeplinkUrl.orEmpty()
            )
        )
    }
}
