/*
 * Suspend hook that ignores its FlowCollector argument and applies ViewStateAllOn through the view
 * model, which sets loading to true.
 */
package com.calrivik.android.ui.compose.dashboard

import kotlinx.coroutines.flow.FlowCollector

internal class ResetStateCollector(private val viewModel: DashboardViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(DashboardStateLambda.ViewStateAllOn)
    }
}
