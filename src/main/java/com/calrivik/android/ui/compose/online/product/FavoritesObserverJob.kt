/*
 * Collects the favorites flow into a FavoriteStateCollector, suspending until that flow completes.
 */
package com.calrivik.android.ui.compose.online.product

internal class FavoritesObserverJob(
    private val viewModel: OnlineProductDetailViewModel,
) {
    suspend fun observe() {
        return viewModel.getUserFavoritesUseCase().collect(FavoriteStateCollector(viewModel = viewModel))
    }
}
