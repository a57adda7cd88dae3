/*
 * Suspends while it collects the favorites flow and passes each state to a FavoriteStateCollector
 * for the same view model.
 */
package com.calrivik.android.ui.compose.online.category

internal class FavoritesObserverJob(
    private val viewModel: OnlineCategoriesViewModel
) {
    suspend fun observeFavorites() {
        viewModel.getUserFavoritesUseCase.invoke().collect(FavoriteStateCollector(viewModel))
    }
}
