/*
 * Turns a successful agreement-policy state into an in-app browser effect, passing the policy's
 * title and content and using an empty title when the policy or its title is null.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class AgreementPolicyBrowserEffect(val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) :
    () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect {
        // Callers must pass a Success state; any other state fails this cast with
        // ClassCastException.
        val success = state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Success
        return OtpVerifyEffect.GoToInAppBrowser(
            success.agreementPolicy?.title.orEmpty(),
            success.agreementPolicy?.content
        )
    }
}
