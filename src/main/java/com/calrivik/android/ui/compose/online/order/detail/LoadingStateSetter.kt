/*
 * Turns the loading flag on in view model state; ErrorStateSetter turns it off.
 */
package com.calrivik.android.ui.compose.online.order.detail

class LoadingStateSetter(
    private val viewModel: OnlineOrderDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.setState { copy(loading = true) }
    }
}
