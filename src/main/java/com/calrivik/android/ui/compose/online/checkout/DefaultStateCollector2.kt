/*
 * Flow collector that ignores whatever value is emitted and applies the
 * OnlineCheckoutStates.clearPaymentOption update on every emission.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class DefaultStateCollector2(
    private val viewModel: OnlineCheckoutViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.setState(OnlineCheckoutStates.clearPaymentOption)
    }
}
