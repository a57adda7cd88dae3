/*
 * Turns a 3D payment failure event into a fail effect; any other event throws on the cast.
 */
package com.calrivik.android.ui.checkout

class Payment3DFailEffect(private val event: CheckoutEvent) : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        val failEvent = event as CheckoutEvent.Payment3DFail
        return CheckoutEffect.ShowFail(failEvent.title, failEvent.desc)
    }
}
