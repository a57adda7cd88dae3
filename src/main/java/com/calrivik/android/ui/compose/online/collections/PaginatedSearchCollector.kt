/*
 * Runs the view model's paginated search use case for the given filters and sort options and
 * collects the resulting flow into a SearchStateCollector bound to the same view model.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.superapp.Filter
import kotlinx.coroutines.flow.onStart

public class PaginatedSearchCollector(
    private val viewModel: OnlineCollectionViewModel,
    private val filters: List<Filter>,
    private val sortOptions: List<String>
) {
    public suspend operator fun invoke() {
        // onStart runs ErrorStateResetAction when collection begins, before the upstream emits
        // anything.
        val results = viewModel.onlinePaginationSearchUseCase.invoke(
            filters = filters,
            sortOptions = sortOptions
        ).onStart(ErrorStateResetAction(viewModel, null))
        SearchStateCollector(viewModel)
            .let {
                results.collect(it)
            }
    }
}
