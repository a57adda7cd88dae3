/*
 * Supplies the GoToHome effect, with GO_HOME_EFFECT as a shared instance that can be reused.
 */
package com.calrivik.android.ui.otpverify

class GoToHomeEffectFactory : () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect = OtpVerifyEffect.GoToHome

    companion object {
        val GO_HOME_EFFECT = GoToHomeEffectFactory()
    }
}
