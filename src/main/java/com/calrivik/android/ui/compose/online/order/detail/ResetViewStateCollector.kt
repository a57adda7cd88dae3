/*
 * Emits nothing to the collector and only asks the view model to replace its state with a copy
 * whose loading is false.
 */
package com.calrivik.android.ui.compose.online.order.detail

import kotlinx.coroutines.flow.FlowCollector

internal class ResetViewStateCollector(
    private val viewModel: OnlineOrderDetailViewModel
) : suspend (FlowCollector<OnlineOrderDetailViewState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<OnlineOrderDetailViewState>) {
        viewModel.setState(
            { copy(loading = false) }
        )
    }
}
