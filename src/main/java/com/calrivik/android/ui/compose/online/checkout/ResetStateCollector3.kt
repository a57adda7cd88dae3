/*
 * Suspend block that ignores its flow collector and applies
 * CreditCardPayOptionsResultOnState.RESET_STATE_REDUCER to the view model's state.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ResetStateCollector3(
    private val viewModel: OnlineCheckoutViewModel
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(CreditCardPayOptionsResultOnState.RESET_STATE_REDUCER)
    }
}
