/*
 * Supplies a GoToOtp effect tagged "FROM_LINK_ACCOUNT". The companion keeps one shared instance
 * for reuse.
 */
package com.calrivik.android.ui.checkout

class LinkAccountOtpEffect : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.GoToOtp("FROM_LINK_ACCOUNT")
    }

    companion object {
        val otpEffect: () -> CheckoutEffect = LinkAccountOtpEffect()
    }
}
