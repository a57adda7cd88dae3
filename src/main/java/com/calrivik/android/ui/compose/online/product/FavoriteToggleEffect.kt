package com.calrivik.android.ui.compose.online.product

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs the favorite upsert for a product and handles each of its results.
 */
internal class FavoriteToggleEffect(
    private val viewModel: OnlineProductDetailViewModel,
    private val productId: String,
    private val isFavorite: Boolean
) {
    /**
     * Updates the state, invokes the upsert use case on the IO dispatcher and launches it in the view model scope.
     */
    fun run() {
        // Loading is set before the upsert starts, so the results handled later follow it.
        viewModel.setState(LoadingStatus.Loading)
        // flowOn sits after onEach, so both the use case and FavoriteResultCollector run on IO;
        // the job is cancelled with viewModelScope.
        viewModel.upsertFavoriteUseCase(
            productId,
            isFavorite
        )
            .onEach(FavoriteResultCollector(viewModel, productId))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }
}
