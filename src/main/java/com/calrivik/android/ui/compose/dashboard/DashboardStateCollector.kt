/*
 * Flow collector hook that puts the dashboard into its loading state through the view model.
 */
package com.calrivik.android.ui.compose.dashboard

import kotlinx.coroutines.flow.FlowCollector

class DashboardStateCollector(private val viewModel: DashboardViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(DashboardStateLambda.ViewStateLoadingOn)
    }
}
