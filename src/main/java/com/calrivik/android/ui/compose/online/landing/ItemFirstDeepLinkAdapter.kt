/*
 * Reads the deep-link URL from an ItemFirst and sends it as a NavigateToDeepLink event, replacing
 * null with an empty string.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

class ItemFirstDeepLinkAdapter(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : (ItemFirst) -> Unit {
    override fun invoke(item: ItemFirst) {
        onEvent(OnlineLandingEvent.NavigateToDeepLink(item.deeplinkUrl.orEmpty()))
    }
}
