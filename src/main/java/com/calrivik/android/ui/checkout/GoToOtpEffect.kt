/*
 * Always yields a GoToOtp effect with the fixed source tag FROM_DIRECT_PURCHASE; use the shared
 * instance.
 */
package com.calrivik.android.ui.checkout

class GoToOtpEffect : () -> CheckoutEffect {
    companion object {
        val instance = GoToOtpEffect()
    }

    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.GoToOtp("FROM_DIRECT_PURCHASE")
    }
}
