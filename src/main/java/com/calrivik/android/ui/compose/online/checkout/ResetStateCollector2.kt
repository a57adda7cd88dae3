package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the reset state on the checkout view model.
 */
internal class ResetStateCollector2(
    private val viewModel: OnlineCheckoutViewModel
) {
    /**
     * The collector argument is ignored; every call applies the same reset state.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(CheckoutStateReducers.resetState)
    }
}
