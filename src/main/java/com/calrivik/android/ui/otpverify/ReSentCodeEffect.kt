package com.calrivik.android.ui.otpverify

/**
 * It holds no state, so one shared instance serves every resend.
 */
class ReSentCodeEffect private constructor() : () -> Any? {
    override fun invoke(): Any? {
        return OtpVerifyEffect.ReSentCode
    }

    companion object {
        val instance: () -> Any? = ReSentCodeEffect()
    }
}
