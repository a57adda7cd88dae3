/*
 * Maps a Fail agreement-policy state to a ShowFail effect that uses the state's title and message.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class AgreementPolicyFailEffect(val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) :
    () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect {
        val fail = state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail
        // The first and last arguments are always null and false.
        return OtpVerifyEffect.ShowFail(null, fail.title, fail.message, false)
    }
}
