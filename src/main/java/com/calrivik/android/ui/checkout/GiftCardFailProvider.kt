/*
 * Function object that always yields the GiftCardFail effect, reused through its single companion
 * instance.
 */
package com.calrivik.android.ui.checkout

class GiftCardFailProvider : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect = CheckoutEffect.GiftCardFail

    companion object {
        val giftCardFail = GiftCardFailProvider()
    }
}
