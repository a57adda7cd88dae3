/*
 * Builds the next delivery-info view state from a successful slot response by copying the view
 * model's current state. The copy clears loading and fills in the slot fields.
 */
package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.domain.usecase.AvailableSlotsUseCase

/**
 * Copies the current state with the slot data of a successful response.
 */
class SetSuccessStateLambda(
    private val viewModel: MyDeliveryInfoViewModel,
    private val success: AvailableSlotsUseCase.AvailableReturnSlotState.Success,
) : (MyDeliveryInfoState) -> MyDeliveryInfoState {
    /**
     * The copy starts from viewModel.currentState, not from the argument. The date and hour are
     * joined, so "Mon" and "10:00" give "Mon | 10:00".
     */
    override fun invoke(state: MyDeliveryInfoState): MyDeliveryInfoState = viewModel.currentState.copy(
        isLoading = false,
        nearestDeliveryTime = success.nearestDeliveryTime,
        slotList = success.slotList,
        notEditedNearestDeliveryTime = "${success.selectedDate} | ${success.selectedHour}",
        friendlyMessagesHomeSlot = success.friendlyMessagesHomeSlot,
    )
}
