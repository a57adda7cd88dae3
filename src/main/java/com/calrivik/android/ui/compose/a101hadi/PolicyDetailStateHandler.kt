/*
 * Maps a policy-detail result to the view state and applies PolicyDetailReducer only on Success.
 */
package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase

/**
 * Politika detay durumunu işler; başarılı durumda detay dialog'unu açar.
 */
class PolicyDetailStateHandler(val viewModel: A101HadiViewModel, val title: String) {
    suspend fun handleState(state: GetPolicyDetailUseCase.PolicyDetailState) {
        // Error and Fail leave the state untouched, so no dialog opens and no message is set here.
        when (state) {
            is GetPolicyDetailUseCase.PolicyDetailState.Error -> {}
            is GetPolicyDetailUseCase.PolicyDetailState.Fail -> {}
            is GetPolicyDetailUseCase.PolicyDetailState.Success -> viewModel.setState { PolicyDetailReducer(title, state)(this) as A101HadiViewState }
            else -> Unit
        }
    }
}
