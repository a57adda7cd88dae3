/*
 * Resets the home view state through resetSecondState when a flow starts collecting, ignoring the
 * collector it is given.
 */
package com.calrivik.android.ui.compose.online.home

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateStarter(
    private val viewModel: OnlineHomeViewModel
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(OnlineHomeReducer.resetSecondState)
    }
}
