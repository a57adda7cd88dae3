/*
 * Supplies the Back effect, and BACK_EFFECT is a shared instance that callers can reuse.
 */
package com.calrivik.android.ui.otpverify

class BackEffectProvider : () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect = OtpVerifyEffect.Back

    companion object {
        val BACK_EFFECT = BackEffectProvider()
    }
}
