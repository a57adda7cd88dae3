/*
 * Maps an Error agreement-policy state to a ShowError effect that carries its throwable.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class AgreementPolicyErrorEffect(val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) :
    () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect {
        // Callers must pass an Error state; any other state fails this cast with
        // ClassCastException.
        val error = state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Error
        return OtpVerifyEffect.ShowError(error.throwable)
    }
}
