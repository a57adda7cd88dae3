/*
 * Provides one shared lambda that produces the ReSentCode effect. The private constructor keeps
 * callers on that instance.
 */
package com.calrivik.android.ui.otpverify

class ReSentCodeEffect private constructor() : () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect {
        return OtpVerifyEffect.ReSentCode
    }

    companion object {
        val instance: () -> OtpVerifyEffect = ReSentCodeEffect()
    }
}
