/*
 * A suspending handler that ignores its flow-collector argument and sets the view model's state to
 * CheckoutStates.B.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

class CheckoutStateResetCollector2(
    private val viewModel: OnlineCheckoutViewModel
) {
    suspend operator fun invoke(it: FlowCollector<*>) {
        viewModel.setState(CheckoutStates.B)
    }
}
