/*
 * Fetches the user's favourites, marks loading as shown before the first emission, and hands each
 * state to FavoriteProductsStateCollector until the flow ends.
 */
package com.calrivik.android.ui.compose.online.favorites

import kotlinx.coroutines.flow.onStart

internal class CollectFavoriteProductsStates(
    private val viewModel: OnlineFavoritesViewModel
) {
    suspend fun collect() {
        viewModel.getUserFavoritesUseCase.invoke()
            .onStart { viewModel.setState(FavoritesActionLambda.loadingShown) }
            .collect(FavoriteProductsStateCollector(viewModel))
    }
}
