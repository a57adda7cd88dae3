/*
 * Collects search product event states. For each one it passes a SetStateReducer built with
 * variant 1 to the view model's setState. The branches for Success, Error and any other state add
 * nothing after that.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase.WawlabsSearchProductEventState

internal class SearchProductEventCollector(private val viewModel: DashboardSearchViewModel) :
    suspend (WawlabsSearchProductEventState) -> Unit {
    override suspend operator fun invoke(event: WawlabsSearchProductEventState) {
        viewModel.setState(SetStateReducer(viewModel, 1))
        when (event) {
            is WawlabsSearchProductEventState.Success -> Unit
            is WawlabsSearchProductEventState.Error -> Unit
            else -> Unit
        }
    }
}
