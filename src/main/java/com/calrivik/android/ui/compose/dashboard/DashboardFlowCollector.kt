/*
 * Collects the view model's selected-address flow until the flow completes or the calling
 * coroutine is cancelled. Upstream exceptions are routed through catch to FlowErrorHandler.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.activity.C
import com.calrivik.android.ui.basket.FlowErrorHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class DashboardFlowCollector(
    private val viewModel: DashboardViewModel,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch covers only exceptions raised upstream of it, so a failure inside the collector
        // does not reach the handler.
        viewModel.selectedAddressUseCase()
            .catch(FlowErrorHandler(3, 3, null))
            .collect(
                C(viewModel, 19)
            )
    }
}
