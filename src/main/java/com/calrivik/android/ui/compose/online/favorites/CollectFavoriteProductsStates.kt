package com.calrivik.android.ui.compose.online.favorites

import kotlinx.coroutines.flow.onStart

private class CollectFavoriteProductsStates(
    private val viewModel: OnlineFavoritesViewModel
) {
    /**
     * Without flowOn, the use case and the loading update run in the caller's context.
     */
    suspend fun collect() {
        viewModel.getUserFavoritesUseCase()
            .onStart { viewModel.setState(loadingShown) }
            .collect(FavoriteProductsStateCollector(viewModel))
    }
}
