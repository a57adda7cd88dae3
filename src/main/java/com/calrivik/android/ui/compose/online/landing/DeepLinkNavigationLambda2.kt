/*
 * Behaves like DeepLinkClickLambda: on invoke it sends NavigateToDeepLink with the item's
 * deeplinkUrl and turns null into an empty string.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

class DeepLinkNavigationLambda2(
    private val item: LandingDetailItem,
    private val onDeepLinkClick: (OnlineLandingEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onDeepLinkClick(OnlineLandingEvent.NavigateToDeepLink(item.deeplinkUrl.orEmpty()))
    }
}
