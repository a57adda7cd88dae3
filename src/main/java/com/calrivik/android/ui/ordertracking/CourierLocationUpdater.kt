/*
 * Reducer that sets the delivery address latitude and longitude and the note, where a null note
 * clears it.
 */
package com.calrivik.android.ui.ordertracking

class CourierLocationUpdater(
    private val viewModel: OrderTrackingViewModel,
    private val latitude: Double,
    private val longitude: Double,
    private val note: String?
) : (OrderTrackingState) -> OrderTrackingState {
    override fun invoke(state: OrderTrackingState): OrderTrackingState {
        // The copy is made from the view model's current state, not from the state argument.
        return viewModel.currentState.copy(
            deliveryAddressLat = latitude,
            deliveryAddressLng = longitude,
            note = note
        )
    }
}
