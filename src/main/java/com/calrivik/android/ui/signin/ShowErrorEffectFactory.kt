/*
 * Builds a ShowError effect that carries the throwable from an agreement policy Error state.
 */
package com.calrivik.android.ui.signin

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

 class ShowErrorEffectFactory(private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) : () -> SignInEffect {

    override fun invoke(): SignInEffect {
        // Any other state subtype makes this cast throw a ClassCastException.
        return SignInEffect.ShowError((state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Error).throwable)
    }
}
