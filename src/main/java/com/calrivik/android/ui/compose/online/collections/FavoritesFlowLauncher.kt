/*
 * Collects the user's favorites flow into view-model state, suspending until that flow completes.
 */
package com.calrivik.android.ui.compose.online.collections

internal class FavoritesFlowLauncher(private val viewModel: OnlineCollectionViewModel) {
    suspend operator fun invoke() = viewModel
        .getUserFavoritesUseCase.invoke()
        .collect(FavoritesStateCollector(viewModel))
}
