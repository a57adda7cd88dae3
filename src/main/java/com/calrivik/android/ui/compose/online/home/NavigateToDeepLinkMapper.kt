package com.calrivik.android.ui.compose.online.home

internal class NavigateToDeepLinkMapper(val event: OnlineHomeEvent): () -> Any {
    override fun invoke(): Any {
        // The cast throws ClassCastException for any other event type, when invoked rather than
        // when constructed.
        return OnlineHomeEffect.NavigateToDeepLink((event as OnlineHomeEvent.NavigateToDeepLink).deepLinkUrl)
    }
}
