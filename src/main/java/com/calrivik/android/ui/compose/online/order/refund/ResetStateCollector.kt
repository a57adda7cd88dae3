/*
 * Puts the return view model back into loading by setting isLoading true.
 */
package com.calrivik.android.ui.compose.online.order.refund

class ResetStateCollector(private val viewModel: OnlineOrderReturnViewModel) {

    fun reset() {
        viewModel.setState { copy(isLoading = true) }
    }
}
