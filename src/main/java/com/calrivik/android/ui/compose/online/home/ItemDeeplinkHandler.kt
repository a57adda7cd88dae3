/*
 * Acts as the (ItemFirst) -> Unit click callback for items: it forwards a NavigateToDeepLink event
 * to onEvent and drops items whose deeplinkUrl is null or empty.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

internal class ItemDeeplinkHandler(
    private val onEvent: (OnlineHomeEvent) -> Unit,
) : (ItemFirst) -> Unit {
    override fun invoke(item: ItemFirst) {
        val deeplinkUrl = item.deeplinkUrl
        if (!deeplinkUrl.isNullOrEmpty()) {
            onEvent(OnlineHomeEvent.NavigateToDeepLink(deeplinkUrl))
        }
    }
}
