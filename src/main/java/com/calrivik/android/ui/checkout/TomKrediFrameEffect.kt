/*
 * Stateless producer that returns CheckoutEffect.TomPayFrame, the same effect TomPayFrameEffect
 * gives.
 */
package com.calrivik.android.ui.checkout

object TomKrediFrameEffect : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.TomPayFrame

    }
}
