package com.calrivik.android.ui.returndeliveryinfo

/**
 * Reduce function used to update only the selected pickup date and hour.
 *
 * This is invoked when [ReturnDeliveryInfoEvent.SlotSelected] is received.
 * It directly copies the selected values from the event into the current state.
 */
internal class ReturnDeliveryInfoSlotSelectedStateUpdater(
    private val viewModel: ReturnDeliveryInfoViewModel,
    private val event: ReturnDeliveryInfoEvent
) : (ReturnDeliveryInfoState) -> ReturnDeliveryInfoState {

    override fun invoke(state: ReturnDeliveryInfoState): ReturnDeliveryInfoState {
        val nextState: ReturnDeliveryInfoState = viewModel.run {
            // Any event other than SlotSelected throws ClassCastException at this cast.
            val newEvent = (this@ReturnDeliveryInfoSlotSelectedStateUpdater.event as ReturnDeliveryInfoEvent.SlotSelected)

            // Only the date and hour change; every other field comes from viewModel.currentState.
            currentState.copy(
                selectedDate = newEvent.selectedDate,
                selectedHour = newEvent.selectedHour
            )
        }

        return nextState
    }

}
