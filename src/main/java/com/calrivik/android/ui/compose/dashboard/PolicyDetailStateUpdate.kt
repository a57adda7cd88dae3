/*
 * Handles policy-detail results. Only a Success result changes the view model's state, by passing
 * the policy id and the result to PolicyDetailStateUpdater. Error and Fail results are ignored,
 * which leaves the existing state unchanged.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase

internal class PolicyDetailStateUpdate(
    private val viewModel: DashboardViewModel,
    private val policyId: String
) : suspend (GetPolicyDetailUseCase.PolicyDetailState) -> Unit {

    override suspend fun invoke(state: GetPolicyDetailUseCase.PolicyDetailState) {
        when (state) {
            is GetPolicyDetailUseCase.PolicyDetailState.Error,
            is GetPolicyDetailUseCase.PolicyDetailState.Fail -> Unit
            is GetPolicyDetailUseCase.PolicyDetailState.Success -> {
                viewModel.setState(PolicyDetailStateUpdater(policyId, state))
            }
        }
    }
}
