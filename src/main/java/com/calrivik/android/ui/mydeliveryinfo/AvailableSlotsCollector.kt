/*
 * Routes each slot state to the delivery-info view model. Error and Fail become one-shot effects.
 * Success first stores the chosen date and hour on the view model, then requests a state copy that
 * carries the slot data.
 */
package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.domain.usecase.AvailableSlotsUseCase

/**
 * Collects available slot states and maps them to effects or state updates.
 */
class AvailableSlotsCollector(private val viewModel: MyDeliveryInfoViewModel) {
    /**
     * Any state other than Error, Fail or Success falls through and changes nothing.
     */
    suspend fun invoke(state: AvailableSlotsUseCase.AvailableReturnSlotState) {
        if (state is AvailableSlotsUseCase.AvailableReturnSlotState.Error) {
            viewModel.setEffect(ShowErrorEffectLambda(state))
        } else if (state is AvailableSlotsUseCase.AvailableReturnSlotState.Fail) {
            viewModel.setEffect(ShowFailEffectLambda(state))
        } else if (state is AvailableSlotsUseCase.AvailableReturnSlotState.Success) {
            viewModel.selectedDate = state.selectedDate
            viewModel.selectedHour = state.selectedHour
            viewModel.setState(SetSuccessStateLambda(viewModel, state))
        }
    }
}
