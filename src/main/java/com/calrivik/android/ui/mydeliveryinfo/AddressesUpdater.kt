/*
 * Implements a state-to-state function that copies the view model's current state, replacing the
 * delivery and invoice addresses with those from a successful delivery-info result.
 */
package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.domain.usecase.GetMyDeliveryInfoUseCase.GetMyDeliveryInfoState

class AddressesUpdater(private val viewModel: MyDeliveryInfoViewModel, private val state: GetMyDeliveryInfoState.Success) : (MyDeliveryInfoState) -> MyDeliveryInfoState {
    override fun invoke(currentState: MyDeliveryInfoState) = viewModel.currentState.copy(
        deliveryAddress = state.deliveryAddress,
        invoiceAddress = state.invoiceAddress
    )
}
