/*
 * Takes the throwable from an agreement policy state and wraps it in an error effect.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

internal class ShowErrorEffectFactory(
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState
) : () -> OrderDetailEffect.ShowError {

    override fun invoke(): OrderDetailEffect.ShowError {
        // The cast throws unless the state is Error.
        return OrderDetailEffect.ShowError((state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Error).throwable)
    }

}
