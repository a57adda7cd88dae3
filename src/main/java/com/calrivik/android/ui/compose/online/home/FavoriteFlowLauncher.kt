/*
 * Starts one favorite update request for a product and ties its results to the home view state.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class FavoriteFlowLauncher(
    private val viewModel: OnlineHomeViewModel,
    private val productId: String,
    private val isAdded: Boolean
) {
    fun launch() {
        // Because flowOn applies to everything above it, the use case flow and both state
        // callbacks run on Dispatchers.IO, and collection stops when viewModelScope is cancelled.
        viewModel.upsertFavoriteUseCase(productId, isAdded)
            .onEach(FavStateCollector(viewModel))
            .onStart(LoadingStateStarter(viewModel))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }
}
