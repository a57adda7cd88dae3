/*
 * Each call creates a new GoToOtp effect carrying the fixed source string "FROM_PURCHASE"; the
 * companion holds one shared factory.
 */
package com.calrivik.android.ui.checkout

internal class GoToOtpEffectFactory : () -> CheckoutEffect.GoToOtp {
    override fun invoke(): CheckoutEffect.GoToOtp {
        return CheckoutEffect.GoToOtp("FROM_PURCHASE")
    }

    companion object {
        val goToOtpEffect: () -> CheckoutEffect.GoToOtp = GoToOtpEffectFactory()
    }
}
