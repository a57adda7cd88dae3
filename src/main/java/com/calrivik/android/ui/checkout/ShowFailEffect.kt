/*
 * Builds a ShowFail effect from the title and message of an agreement policy Fail state; any other
 * state makes the cast throw.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class ShowFailEffect(
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState
) : () -> CheckoutEffect {

    override fun invoke(): CheckoutEffect {
        val failState = state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail
        return CheckoutEffect.ShowFail(
            failState.title,
            failState.message
        )
    }
}
