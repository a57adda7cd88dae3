/*
 * A suspending handler that ignores its flow-collector argument and sets the view model's state to
 * OnlineCheckoutStates.E.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

class CheckoutStateLoadingCollector(
    private val viewModel: OnlineCheckoutViewModel
) {
    suspend operator fun invoke(it: FlowCollector<*>) {
        viewModel.setState(OnlineCheckoutStates.E)
    }
}
