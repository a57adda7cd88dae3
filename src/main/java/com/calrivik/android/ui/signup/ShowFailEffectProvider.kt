/*
 * Maps an agreement-policy Fail state to a ShowFail effect carrying its message and title; the
 * cast throws when any other state is given.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase.GetAgreementPolicyState

class ShowFailEffectProvider(
    private val state: GetAgreementPolicyState
) : () -> SignUpEffect {

    override fun invoke(): SignUpEffect {
        state as GetAgreementPolicyState.Fail
        return SignUpEffect.ShowFail(
            message = state.message,
            title = state.title
        )
    }
}
