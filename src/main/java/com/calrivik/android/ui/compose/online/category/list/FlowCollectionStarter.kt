/*
 * Suspends while collecting the favorites flow into a FavoritesStateCollector, returning only when
 * that flow ends.
 */
package com.calrivik.android.ui.compose.online.category.list

internal class FlowCollectionStarter(private val viewModel: ProductListViewModel) {
    suspend fun start() {
        viewModel.getUserFavoritesUseCase.invoke().collect(FavoritesStateCollector(viewModel))
    }
}
