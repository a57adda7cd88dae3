/*
 * Runs one paginated search through the view model's use case and suspends until that flow
 * completes. All filter arguments, including nulls, are passed on unchanged.
 */
package com.calrivik.android.ui.compose.online.search

import kotlinx.coroutines.flow.onStart

internal class SearchPaginationCollector(
    private val viewModel: OnlineSearchViewModel,
    private val query: String,
    private val pageNumber: Int?,
    private val categoryIds: List<String>?,
    private val brandIds: List<String>?,
    private val tagIds: List<String>?,
) {

    suspend fun collect() {
        viewModel.paginationSearchUseCase(
            searchName = query,
            pageNumber = pageNumber,
            categoryIds = categoryIds,
            brandIds = brandIds,
            tagIds = tagIds,
        ).onStart(
            action = ResetStateCollector(viewModel),
        ).collect(
            collector = OnlineSearchStateCollector(viewModel),
        )
    }
}
