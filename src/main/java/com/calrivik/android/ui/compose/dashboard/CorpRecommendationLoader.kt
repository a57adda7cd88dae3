/*
 * Pushes the CorpRecommendationAccepted state first, then runs a channel search filtered on the
 * promotionId field with the text value from the view model's arguments, and suspends while
 * SearchByChannelStateCollector receives every emitted search state.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.data.remote.model.output.superapp.CorpFilters
import com.calrivik.android.data.remote.model.output.superapp.Filters

class CorpRecommendationLoader(
    private val viewModel: DashboardCorpRecommendationViewModel
) {

    suspend fun load() {
        val loadingAction = DashboardStateLambda.CorpRecommendationAccepted
        viewModel.setState(loadingAction)
        val filter = Filters(field = "promotionId", textValue = viewModel.args.textValue)
        val filters = CorpFilters(listOf(filter))
        val flow = viewModel.searchByChannelUseCase(filters)
        flow.collect(SearchByChannelStateCollector(viewModel))
    }
}
