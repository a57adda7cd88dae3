/*
 * Runs the paginated online search for the given categories, sub-categories and search text,
 * setting the loading state before the search starts and passing each emitted result to
 * ProductListSearchStateCollector.
 */
package com.calrivik.android.ui.compose.online.category.list

import kotlinx.coroutines.flow.onStart

private suspend fun ProductListSearchCollector(
    viewModel: ProductListViewModel,
    categoryIds: List<String?>,
    subCategoryIds: List<String?>,
    searchText: String?,
) {
    viewModel.onlinePaginationSearchUseCase(
        categoryIds = categoryIds,
        subCategoryIds = subCategoryIds,
        searchText = searchText,
    )
        .onStart { viewModel.setState(ProductListLoadingStateUpdate) }
        .collect(ProductListSearchStateCollector(viewModel))
}
