/*
 * Supplies the constant Dismiss effect through one shared instance, because the private
 * constructor allows no others.
 */
package com.calrivik.android.ui.otp

class DismissEffectProvider private constructor() : () -> OtpEffect {
    override fun invoke(): OtpEffect {
        return OtpEffect.Dismiss
    }

    companion object {
        val dismissInstance = DismissEffectProvider()
    }

}
