/*
 * Builds a no-argument click handler that navigates to the deep link of an optional landing item.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

class NullableDeepLinkClick(
    private val item: LandingDetailItem?,
    private val onNavigate: (OnlineHomeEvent.NavigateToDeepLink) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A null item and a null URL both produce an empty deep link string.
        onNavigate(OnlineHomeEvent.NavigateToDeepLink(item?.deeplinkUrl.orEmpty()))
    }
}
