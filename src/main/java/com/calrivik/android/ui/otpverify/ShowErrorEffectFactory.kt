/*
 * Holds a throwable so it can be delivered later as a ShowError effect.
 */
package com.calrivik.android.ui.otpverify

class ShowErrorEffectFactory(private val error: Throwable) : () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect = OtpVerifyEffect.ShowError(error)
}
