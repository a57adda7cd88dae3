/*
 * Suspends while collecting the favorites flow and feeds each emission into view model state.
 */
package com.calrivik.android.ui.compose.online.home

suspend fun CollectFavoritesCoroutine(viewModel: OnlineHomeViewModel) {
    viewModel.getUserFavoritesUseCase.invoke().collect(FavoritesStateCollector(viewModel))
}
