/*
 * Sets the state after a policy fetch succeeds: it stores the fetched policy, turns loading off
 * and opens the policy dialog, while every other field is kept from the current state.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class AgreementPolicyStateReducer(
    private val success: GetAgreementPolicyUseCase.GetAgreementPolicyState.Success
) : (MyPersonalInfoState) -> MyPersonalInfoState {
    override fun invoke(currentState: MyPersonalInfoState): MyPersonalInfoState {
        return currentState.copy(
            isLoading = false,
            agreementPolicy = success.agreementPolicy,
            isShowAgreementPolicyDialog = true
        )
    }
}
