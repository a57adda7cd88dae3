/*
 * Gives the same GoToHome effect as GoToHomeEffectFactory, and NAVIGATE_HOME is its shared
 * instance.
 */
package com.calrivik.android.ui.otpverify

class GoToHomeEffectProvider : () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect = OtpVerifyEffect.GoToHome

    companion object {
        val NAVIGATE_HOME = GoToHomeEffectProvider()
    }
}
