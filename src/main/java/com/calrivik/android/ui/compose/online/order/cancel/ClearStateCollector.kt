/*
 * Suspend callback that resets the cancel screen by applying the start reducer, ignoring the
 * collector it receives.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import kotlinx.coroutines.flow.FlowCollector

class ClearStateCollector(private val viewModel: OnlineOrderCancelViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(param: FlowCollector<*>) {
        viewModel.setState(CancelViewStates.startReducer)
    }
}
