/*
 * Reducer that copies the view model's current state, ignoring its argument, and replaces only
 * isLoading.
 */
package com.calrivik.android.ui.ordertracking

class LoadingStateUpdater(
    private val viewModel: OrderTrackingViewModel,
    private val isLoading: Boolean
) : (OrderTrackingState) -> OrderTrackingState {
    override fun invoke(state: OrderTrackingState): OrderTrackingState {
        return viewModel.currentState.copy(isLoading = isLoading)
    }
}
