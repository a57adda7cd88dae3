/*
 * Ignores the collector it receives and sets the view model's state to the shared
 * CheckoutStates.resetState.
 */
package com.calrivik.android.ui.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ResetStateCollector2(private val viewModel: CheckoutViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(CheckoutStates.resetState)
    }
}
