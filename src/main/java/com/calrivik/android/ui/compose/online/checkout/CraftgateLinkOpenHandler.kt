/*
 * Turns a Craftgate link-click event into an effect that opens the clicked URL.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.CraftgateEvent

class CraftgateLinkOpenHandler(private val event: CraftgateEvent) : () -> OnlineCheckoutEffect {
    /**
     * Precondition: the event must be a LinkClick, otherwise the cast throws.
     */
    override operator fun invoke(): OnlineCheckoutEffect = OnlineCheckoutEffect.OpenUrl((event as CraftgateEvent.LinkClick).url)
}
