/*
 * Collects the user-favorites flow into a favorites collector bound to the view model, suspending
 * until that flow completes.
 */
package com.calrivik.android.ui.compose.online.search

internal class ObserveSearchStates(private val viewModel: OnlineSearchViewModel) {
    suspend operator fun invoke() {
        viewModel.getUserFavoritesUseCase.invoke()
            .collect(FavoritesStateCollector(viewModel))
    }
}
