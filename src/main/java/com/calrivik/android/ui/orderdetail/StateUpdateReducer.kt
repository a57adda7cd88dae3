package com.calrivik.android.ui.orderdetail

/**
 * Changes only activityLoading, chosen by mode; every other field is copied unchanged.
 */
internal class StateUpdateReducer(
    private val viewModel: OrderDetailViewModel,
    private val mode: Int
) : (OrderDetailState) -> OrderDetailState {

    override fun invoke(state: OrderDetailState): OrderDetailState {
        return viewModel.currentState.copy(
            // Modes 0, 2, 4 and 5 turn loading on; every other mode turns it off.
            isLoading = when (mode) {
                0, 2, 4, 5 -> true

                else -> false
            }
        )
    }

}
