package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.domain.usecase.AvailableReturnSlotsUseCase

/**
 * Flow collector for loading available return slots.
 *
 * This collector reads slot-fetch results emitted by [AvailableReturnSlotsUseCase] and converts each state into
 * either a UI effect (error/fail) or a UI state update (success).
 */
internal class AvailableReturnSlotsCollector(
    private val viewModel: ReturnDeliveryInfoViewModel
) : suspend (AvailableReturnSlotsUseCase.AvailableReturnSlotState) -> Unit {

    override suspend fun invoke(state: AvailableReturnSlotsUseCase.AvailableReturnSlotState) {
        // Only Success changes state and clears isLoading. Error and Fail only emit effects,
        // unlike ReturnProductsCollector, which clears loading before branching.
        when (state) {
            is AvailableReturnSlotsUseCase.AvailableReturnSlotState.Error -> {
                viewModel.setEffect(ReturnDeliveryInfoErrorEffectProvider(state))
            }

            is AvailableReturnSlotsUseCase.AvailableReturnSlotState.Fail -> {
                viewModel.setEffect(ReturnDeliveryInfoFailEffectProvider(state))
            }

            is AvailableReturnSlotsUseCase.AvailableReturnSlotState.Success -> {
                viewModel.setState(ReturnDeliveryInfoSuccessStateUpdater(viewModel, state))
            }
        }
    }

}
