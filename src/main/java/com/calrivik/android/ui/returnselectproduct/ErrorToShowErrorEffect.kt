/*
 * Turns an agreement policy Error state into an effect that shows its throwable; any other state
 * makes the cast throw ClassCastException.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class ErrorToShowErrorEffect(
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState,
) : Function0<ReturnSelectProductEffect> {

    override fun invoke(): ReturnSelectProductEffect =
        ReturnSelectProductEffect.ShowError(
            (state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Error).throwable,
        )
}
