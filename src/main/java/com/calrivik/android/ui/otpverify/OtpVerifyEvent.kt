/*
 * Defines the user actions that the OTP verification screen sends to its view model as events, one
 * subclass per action.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.ui.base.Event

sealed class OtpVerifyEvent : Event {
    class OnVerifyClicked(val otp: String) : OtpVerifyEvent()
    data object OnReSendClicked : OtpVerifyEvent()
    data object OnGuestClarificationAgreementClicked : OtpVerifyEvent()
    data object OnWithoutSignInClicked : OtpVerifyEvent()
    data object BackClicked : OtpVerifyEvent()
}
