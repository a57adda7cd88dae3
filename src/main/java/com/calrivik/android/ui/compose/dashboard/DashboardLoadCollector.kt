/*
 * Collects the dashboard properties flow for the query and hands each emitted state to
 * HadiDashboardStateCollector, which works on the same view model.
 */
package com.calrivik.android.ui.compose.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DashboardLoadCollector(
    private val viewModel: DashboardViewModel,
    private val query: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.hadiDashboardPropertiesUseCase(query)
            .flowOn(Dispatchers.IO)

        flow.collect(HadiDashboardStateCollector(viewModel))
    }
}
