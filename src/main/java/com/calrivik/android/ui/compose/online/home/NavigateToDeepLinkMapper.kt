/*
 * When invoked, turns the stored deep-link event into the matching navigation effect with its URL.
 */
package com.calrivik.android.ui.compose.online.home

internal class NavigateToDeepLinkMapper(val event: OnlineHomeEvent): () -> OnlineHomeEffect {
    override fun invoke(): OnlineHomeEffect {
        // The cast throws ClassCastException if the stored event is any other OnlineHomeEvent.
        return OnlineHomeEffect.NavigateToDeepLink((event as OnlineHomeEvent.NavigateToDeepLink).deepLinkUrl)
    }
}
