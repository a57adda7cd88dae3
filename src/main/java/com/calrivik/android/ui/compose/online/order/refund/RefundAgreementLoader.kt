/*
 * Loads the refund agreement policies through the view model's use case and reflects the load in
 * view state. isLoading turns true when collection starts, and each emitted result turns it false
 * again. flowOn runs the upstream on Dispatchers.IO, while the state updates run in the
 * collector's context.
 */
package com.calrivik.android.ui.compose.online.order.refund

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun refundAgreementLoader(
    viewModel: OnlineOrderReturnViewModel
) = viewModel.getAgreementPolicyUseCase("refundAgreement")
    .flowOn(Dispatchers.IO)
    .onStart {
        viewModel.setState { copy(isLoading = true) }
    }
    .collect {
        viewModel.setState {
            when (it) {
                is PolicyAgreementUseCase.PoliciesAgreementState.Success -> {
                    copy(
                        errorMessage = null,
                        policies = it.policies,
                        isLoading = false,
                    )
                }
                is PolicyAgreementUseCase.PoliciesAgreementState.Error -> {
                    // An error keeps the current policies and sets errorMessage to null, so a
                    // failure leaves no message in state.
                    copy(
                        errorMessage = null,
                        isLoading = false,
                    )
                }
            }
        }
    }
