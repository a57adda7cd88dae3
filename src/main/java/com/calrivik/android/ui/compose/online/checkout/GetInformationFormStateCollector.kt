/*
 * Turns each information form result from its use case into a view model state update, with one
 * reducer for each result kind.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.GetInformationFormUseCase
import kotlinx.coroutines.flow.FlowCollector

class GetInformationFormStateCollector(
    private val viewModel: OnlineCheckoutViewModel,
) : FlowCollector<GetInformationFormUseCase.GetInformationFormState> {

    override suspend fun emit(value: GetInformationFormUseCase.GetInformationFormState) {
        // ErrorState uses a shared reducer that takes no payload, while ContentState and FailState
        // hand the emitted value itself to a new reducer.
        when (value) {
            is GetInformationFormUseCase.GetInformationFormState.ContentState ->
                viewModel.setState(InformationFormContentReducer(value))

            is GetInformationFormUseCase.GetInformationFormState.ErrorState ->
                viewModel.setState(CheckoutStateReducers.informationFormErrorReducer)

            is GetInformationFormUseCase.GetInformationFormState.FailState ->
                viewModel.setState(InformationFormFailReducer(value))
        }
    }
}
