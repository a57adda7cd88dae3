/*
 * Collects the product search event use case for one request, passing each value to a
 * SearchProductEventCollector on the same view model, and suspends until collection ends.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.data.remote.model.output.SearchProductReq
import kotlinx.coroutines.CoroutineScope

class SearchProductFlowCollector(
    private val viewModel: SearchViewModel,
    private val request: SearchProductReq
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wawlabsKapidaSearchProductEventUseCase(request).collect(SearchProductEventCollector(viewModel))
    }
}
