/*
 * Handles policy detail results for one policy. On Success it stores policyId paired with the
 * content in selectedPolicyContent, using an empty string when the content is null. Error, Fail
 * and any other state leave the view state untouched.
 */
package com.calrivik.android.ui.compose.online

import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase

class PolicyDetailSuccessCollector(
    private val viewModel: A101OnlineViewModel,
    private val policyId: String
) {
    suspend operator fun invoke(state: GetPolicyDetailUseCase.PolicyDetailState) {
        when (state) {
            is GetPolicyDetailUseCase.PolicyDetailState.Error -> Unit
            is GetPolicyDetailUseCase.PolicyDetailState.Fail -> Unit
            is GetPolicyDetailUseCase.PolicyDetailState.Success -> {
                viewModel.setState { copy(selectedPolicyContent = policyId to state.content.orEmpty()) }
            }
            else -> Unit
        }
    }
}
