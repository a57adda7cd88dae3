/*
 * Builds a deeplink-collection effect from the stored event's deeplink. The event must be
 * NavigateToDeeplinkCollection, otherwise the cast throws when invoked.
 */
package com.calrivik.android.ui.compose.online.home

class NavigateToDeeplinkCollectionEffect(
    private val event: OnlineHomeEvent
) : () -> OnlineHomeEffect {
    override fun invoke(): OnlineHomeEffect.NavigateToDeeplinkCollection =
        OnlineHomeEffect.NavigateToDeeplinkCollection(
            (event as OnlineHomeEvent.NavigateToDeeplinkCollection).deeplink
        )
}
