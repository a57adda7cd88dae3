/*
 * Flow collector that ignores every emitted value and applies the view-model reducer selected by
 * code 15 on each emission.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class StateResetCollector2(
    private val viewModel: OnlineCheckoutViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.setState(ViewModelStateReducer(viewModel, 15))
    }
}
