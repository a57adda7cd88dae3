/*
 * Supplies a GoToOtp effect tagged FROM_REGISTER_PURCHASE through a shared stateless instance.
 */
package com.calrivik.android.ui.checkout

class CheckoutGoToOtpEffectProvider : Function0<CheckoutEffect> {
    override fun invoke(): CheckoutEffect = CheckoutEffect.GoToOtp("FROM_REGISTER_PURCHASE")

    companion object {
        val instance = CheckoutGoToOtpEffectProvider()
    }
}
