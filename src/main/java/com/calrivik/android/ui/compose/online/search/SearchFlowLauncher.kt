/*
 * Starts UpsertFavoriteUseCase for a query and feeds each result to FavoriteResultCollector.
 * Before the first result arrives, SearchStartStateSetter sets the loading state. The collection
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class SearchFlowLauncher(
    private val viewModel: OnlineSearchViewModel,
    private val query: String,
    private val forceRefresh: Boolean,
) {

    /**
     * Returns at once. The Job from launchIn is not kept, and each call starts another independent
     * collection.
     */
    fun launch() {
        viewModel.upsertFavoriteUseCase(
            query = query,
            forceRefresh = forceRefresh,
        ).onEach(
            action = FavoriteResultCollector(viewModel)::collect,
        ).onStart {
            SearchStartStateSetter(viewModel).set()
        }.flowOn(
            context = Dispatchers.IO,
        ).launchIn(
            scope = viewModel.viewModelScope,
        )
    }
}
