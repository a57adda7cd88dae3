/*
 * Reduces a chosen slot into state: the nearest delivery time from the use case plus the raw date
 * and hour text.
 */
package com.calrivik.android.ui.mydeliveryinfo

class SelectNewSlotReducer(
    val viewModel: MyDeliveryInfoViewModel,
    val event: MyDeliveryInfoEvent
) : Function1<MyDeliveryInfoState, MyDeliveryInfoState> {
    override fun invoke(state: MyDeliveryInfoState): MyDeliveryInfoState {
        // Throws unless the event is NewSelectedSlot; the text is the date, a bar between spaces,
        // then the hour.
        return viewModel.currentState.copy(
            nearestDeliveryTime = viewModel.availableSlotsUseCase.getNearestTime(
                viewModel.selectedDate,
                viewModel.selectedHour
            ),
            notEditedNearestDeliveryTime = "${(event as MyDeliveryInfoEvent.NewSelectedSlot).selectedDate} | ${event.selectedHour}"
        )
    }
}
