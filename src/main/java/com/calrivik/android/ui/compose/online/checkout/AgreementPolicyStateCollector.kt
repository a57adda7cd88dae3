/*
 * Collects agreement-policy results from a flow and turns each one into a view-model state update.
 * Success is wrapped with its loaded data, while Fail and Error each apply their own predefined
 * reducer.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase.GetAgreementPolicyState

import kotlinx.coroutines.flow.FlowCollector

class AgreementPolicyStateCollector(
    private val viewModel: OnlineCheckoutViewModel
) : FlowCollector<GetAgreementPolicyState> {
    override suspend fun emit(value: GetAgreementPolicyState) {
        when (value) {
            is GetAgreementPolicyState.Success -> {
                // The whole Success value is handed to the state update rather than single fields
                // of it.
                viewModel.setState(AgreementPolicyLoadedState(value))
            }
            is GetAgreementPolicyState.Fail -> {
                viewModel.setState(CheckoutStateReducers.agreementFailed)
            }
            is GetAgreementPolicyState.Error -> {
                viewModel.setState(CheckoutStateReducers.agreementError)
            }
        }
    }
}
