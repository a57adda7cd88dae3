/*
 * Builds the next view state from a loaded agreement policy. It stores the policy, turns loading
 * off and opens the clarification subscribe sheet.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase.GetAgreementPolicyState

class SetAgreementPolicyState(private val agreementPolicyState: GetAgreementPolicyState) :
    (OtvInformationScreenViewState) -> OtvInformationScreenViewState {
    override fun invoke(currentState: OtvInformationScreenViewState): OtvInformationScreenViewState {
        // The state must be a Success; anything else makes this cast throw.
        val successState = agreementPolicyState as GetAgreementPolicyState.Success
        return currentState.copy(
            loading = false,
            isShowClarificationSubscribeSheet = true,
            agreementPolicy = successState.agreementPolicy
        )
    }
}
