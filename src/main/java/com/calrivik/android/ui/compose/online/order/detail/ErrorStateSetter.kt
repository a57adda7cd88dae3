/*
 * Clears the loading flag in view model state, leaving other fields unchanged.
 */
package com.calrivik.android.ui.compose.online.order.detail

class ErrorStateSetter(
    private val viewModel: OnlineOrderDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.setState { copy(loading = false) }
    }
}
