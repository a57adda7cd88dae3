package com.calrivik.android.ui.compose.online.landing

/**
 * Collects the flow from `viewModel.userFavoritesUseCase()` with a
 * [FavoritesStateCollector] bound to the view model.
 */
class LandingStateCollector(private val viewModel: OnlineLandingViewModel) {
    /**
     * Suspends until the favorites flow completes or is cancelled; every emission goes to one
     * collector bound to the view model.
     */
    suspend fun collectFavorites() {
        viewModel.userFavoritesUseCase().collect(FavoritesStateCollector(viewModel))
    }
}
