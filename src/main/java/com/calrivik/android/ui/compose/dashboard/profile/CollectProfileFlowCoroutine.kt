/*
 * Suspending action that collects the profile use case's flow, handing each emitted state to a
 * DashboardProfileStateCollector built for this view model.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import kotlinx.coroutines.CoroutineScope

class CollectProfileFlowCoroutine (
    private val viewModel: DashboardProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileUseCase().collect(DashboardProfileStateCollector(viewModel))
    }
}
