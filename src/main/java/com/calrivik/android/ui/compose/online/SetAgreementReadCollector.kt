/*
 * Reacts to agreement-read results. Only Success hides the updated-policies dialog and clears
 * updatedPolicies, and every other state changes nothing.
 */
package com.calrivik.android.ui.compose.online

import com.calrivik.android.domain.usecase.SetAgreementReadUseCase

class SetAgreementReadCollector(
    private val viewModel: A101OnlineViewModel
) {
    suspend operator fun invoke(state: SetAgreementReadUseCase.SetAgreementReadState) {
        when (state) {
            is SetAgreementReadUseCase.SetAgreementReadState.Success -> viewModel.setState { copy(showUpdatedPoliciesDialog = false, updatedPolicies = null) }
            else -> Unit
        }
    }
}
