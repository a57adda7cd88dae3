/*
 * A state reducer that copies OrderDetailState with only isLoading changed: mode 0 sets it false,
 * and any other mode sets it true.
 */
package com.calrivik.android.ui.orderdetail

internal class LoadingToggleReducer(private val mode: Int) : ((OrderDetailState) -> OrderDetailState) {
    override fun invoke(state: OrderDetailState): OrderDetailState {
        return when (this.mode) {
            0 -> {
                state.copy(
                    isLoading = false
                )
            }

            else -> {
                state.copy(
                    isLoading = true
                )
            }
        }
    }

    /**
     * Shared instances, so callers pass LOADING (mode 1) or CLEAR (mode 0) instead of a raw
     * number.
     */
    companion object {
        val LOADING: LoadingToggleReducer = LoadingToggleReducer(1)
        val CLEAR: LoadingToggleReducer = LoadingToggleReducer(0)
    }
}
