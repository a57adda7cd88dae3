package com.calrivik.android.ui.signin

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

 class ShowFailEffectFactory(private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) : () -> SignInEffect {

    override fun invoke(): SignInEffect {
        // State must be Fail, else the cast throws; goToHome is always false here.
        with(state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) {
            return SignInEffect.ShowFail(
                title,
                message,
                goToHome = false
            )
        }
    }
}
