/*
 * When a policy detail load succeeds, applies a PolicyContentUpdater that pairs the content with
 * the key given at construction.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase

class PolicyDetailCollector(private val viewModel: RootViewModel, private val policyKey: String) : suspend (GetPolicyDetailUseCase.PolicyDetailState) -> Unit {
    override suspend fun invoke(policyDetailState: GetPolicyDetailUseCase.PolicyDetailState) {
        // Only the Success check matters here, so Error, Fail and any other state change nothing.
        if (policyDetailState !is GetPolicyDetailUseCase.PolicyDetailState.Error
            && policyDetailState !is GetPolicyDetailUseCase.PolicyDetailState.Fail
            && policyDetailState is GetPolicyDetailUseCase.PolicyDetailState.Success
        ) {
            viewModel.setState(PolicyContentUpdater(policyKey, policyDetailState))
        }
    }
}
