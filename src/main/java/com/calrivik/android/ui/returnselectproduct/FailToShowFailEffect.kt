/*
 * Turns an agreement policy Fail state into an effect that shows its title and message.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class FailToShowFailEffect(
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState,
) : Function0<ReturnSelectProductEffect> {

    override fun invoke(): ReturnSelectProductEffect {
        // Passing any other state subtype makes this cast throw ClassCastException.
        val fail = state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail
        return ReturnSelectProductEffect.ShowFail(fail.title, fail.message)
    }
}
