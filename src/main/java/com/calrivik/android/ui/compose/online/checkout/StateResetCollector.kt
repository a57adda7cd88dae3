/*
 * Ignores the flow collector it is given and always applies the swipe reset reducer to the view
 * model.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

class StateResetCollector(
    private val viewModel: OnlineCheckoutViewModel
) {
    suspend fun collect(collector: FlowCollector<*>) {
        viewModel.setState(CreditCardInstallmentState.SwipeResetReducer)
    }
}
