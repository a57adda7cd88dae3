/*
 * Copies the given state with loading switched off, leaving every other field unchanged.
 */
package com.calrivik.android.ui.orderdetail

internal object ClearStateReducer : (OrderDetailState) -> OrderDetailState {
    override fun invoke(state: OrderDetailState): OrderDetailState {
        return state.copy(
            isLoading = false
        )
    }
}
