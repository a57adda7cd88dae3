/*
 * Turns a Craftgate LinkClick event into an OpenUrl effect; any other event type makes the cast
 * throw.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateEvent

class LinkClickEffect(
    private val event: CraftgateEvent
) : () -> CheckoutEffect {

    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.OpenUrl((event as CraftgateEvent.LinkClick).url)
    }
}
