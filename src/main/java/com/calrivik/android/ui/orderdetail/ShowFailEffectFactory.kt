/*
 * Builds a fail effect from the title and message of an agreement policy state.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

internal class ShowFailEffectFactory(
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState
) : () -> OrderDetailEffect.ShowFail {

    override fun invoke(): OrderDetailEffect.ShowFail {
        // The state must be Fail, or this cast throws.
        val failState = state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail
        return OrderDetailEffect.ShowFail(failState.title, failState.message)
    }

}
