package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.domain.usecase.GetMyDeliveryInfoUseCase

/**
 * Collects delivery info states and updates the view state on success.
 */
class DeliveryInfoStateCollector(private val viewModel: MyDeliveryInfoViewModel) {
    suspend fun invoke(state: GetMyDeliveryInfoUseCase.GetMyDeliveryInfoState) {
        // Any state other than Success is ignored, so loading or failure leaves the view state
        // unchanged.
        if (state is GetMyDeliveryInfoUseCase.GetMyDeliveryInfoState.Success) {
            viewModel.setState(AddressesUpdater(viewModel, state))
        }
    }
}
