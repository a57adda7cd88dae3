/*
 * Sets the view model's state to the preset reset state when invoked, as a flow action, without
 * using the collector it is given.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import kotlinx.coroutines.flow.FlowCollector

class StateResetAction(
    private val viewModel: AddToBasketViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {

        viewModel.setState(AddToBasketPresetStates.reset)
    }
}
