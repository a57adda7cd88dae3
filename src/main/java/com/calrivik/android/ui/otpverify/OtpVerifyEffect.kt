/*
 * Defines every one-off event the OTP verification screen can receive. Callers wrap these events
 * in lambdas that build them and pass the lambdas to the view model.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.data.remote.model.output.UserPublicStateOutput
import com.calrivik.android.ui.base.Effect

sealed class OtpVerifyEffect : Effect {

    class ShowError(val throwable: Throwable?) : OtpVerifyEffect()
    /**
     * goBack tells the screen whether to leave after the failure. Send failures always pass false,
     * and validation failures pass true for one code only.
     */
    class ShowFail(val code: Int?, val title: String?, val message: String?, val goBack: Boolean) :
        OtpVerifyEffect()

    class ShowOtpFail(val title: String?, val message: String?) : OtpVerifyEffect()

    data object ReSentCode : OtpVerifyEffect()
    data object GoToHome : OtpVerifyEffect()
    data object Back : OtpVerifyEffect()

    /**
     * token is the sign-up token from OTP validation, while data and hasTomPay may be null.
     */
    class GoToSignUp(val token: String, val data: UserPublicStateOutput?, val hasTomPay: Boolean?) :
        OtpVerifyEffect()

    data class GoToInAppBrowser(val title: String, val content: String?) : OtpVerifyEffect()

}
