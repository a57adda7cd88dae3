/*
 * Turns a successful agreement policy lookup into a dashboard state that opens the policy sheet
 * with the fetched policy.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

/**
 * Shows the agreement policy sheet.
 */
class AgreementPolicyStateReducer(
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState.Success,
) : (DashboardViewState) -> DashboardViewState {
    /**
     * Clears the loading flag in the same copy and keeps every other field.
     */
    override fun invoke(s: DashboardViewState) =
        s.copy(
            isShowAgreementPolicySheet = true,
            agreementPolicy = state.agreementPolicy,
            isLoadingAgreements = false,
        )
}
