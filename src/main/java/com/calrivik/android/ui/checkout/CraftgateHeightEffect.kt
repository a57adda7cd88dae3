/*
 * Builds a frame-height effect from a Craftgate event, only when invoked.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateEvent

class CraftgateHeightEffect(private val event: CraftgateEvent) : () -> CheckoutEffect {

    override fun invoke(): CheckoutEffect {
        // Unchecked cast: any event other than HeightChanged throws ClassCastException here.
        val craftGateEvent = event as CraftgateEvent.HeightChanged
        return CheckoutEffect.CraftgateFrameHeightChanged(craftGateEvent.height)
    }
}
