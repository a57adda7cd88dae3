/*
 * Suspending handler that ignores the collector it receives and applies
 * CheckoutStateReducers.clearState to the view model's state.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ClearStateCollector(
    private val viewModel: OnlineCheckoutViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        viewModel.setState(CheckoutStateReducers.clearState)
    }
}
