package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.domain.usecase.AvailableReturnSlotsUseCase

/**
 * Reduce function used to update the state when available return slots are successfully loaded.
 *
 * It copies the current state and injects:
 * - the fetched [AvailableReturnSlotsUseCase.AvailableReturnSlotState.Success.slotList]
 * - the selected date/hour provided by the use case result
 *
 * After applying, [isLoading] is set to false.
 */
internal class ReturnDeliveryInfoSuccessStateUpdater(
    private val viewModel: ReturnDeliveryInfoViewModel,
    private val success: AvailableReturnSlotsUseCase.AvailableReturnSlotState.Success
) : (ReturnDeliveryInfoState) -> ReturnDeliveryInfoState {

    override fun invoke(state: ReturnDeliveryInfoState): ReturnDeliveryInfoState {
        val nextState: ReturnDeliveryInfoState = viewModel.run {

            // This builds on viewModel.currentState, not the state argument. Slot list, date and
            // hour are all replaced together, so an earlier selection never survives a reload.
            currentState.copy(
                isLoading = false,
                slotList = success.slotList,
                selectedDate = success.selectedDate,
                selectedHour = success.selectedHour
            )
        }

        return nextState
    }

}
