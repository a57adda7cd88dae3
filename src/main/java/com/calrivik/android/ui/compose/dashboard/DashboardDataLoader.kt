/*
 * Starts one favorites upsert for a tab and feeds its results into the view model through
 * collector objects.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class DashboardDataLoader(
    private val viewModel: DashboardViewModel,
    private val tabKey: String,
    private val refresh: Boolean,
) {
    fun load() {
        // The DashboardRefreshCollector in onStart runs before the first item; flowOn runs it, the
        // FavStateCollector in onEach and the upsert on IO; each call launches a separate job in
        // viewModelScope.
        viewModel.upsertFavoriteUseCase(tabKey, refresh)
            .onEach(FavStateCollector(viewModel))
            .onStart(DashboardRefreshCollector(viewModel))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }
}
