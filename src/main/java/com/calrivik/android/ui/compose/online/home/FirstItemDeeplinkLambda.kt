/*
 * Sends a deep-link navigation event for an item's URL, and does nothing when that URL is null or
 * empty.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

class FirstItemDeeplinkLambda(
    private val onEvent: (OnlineHomeEvent) -> Unit
): (ItemFirst) -> Unit {
    override fun invoke(first: ItemFirst) {
        if (!first.deeplinkUrl.isNullOrEmpty()){
            onEvent(OnlineHomeEvent.NavigateToDeepLink(first.deeplinkUrl ?: ""))
        }
    }
}
