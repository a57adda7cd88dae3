/*
 * Collects the user favorites flow into the view model's state, sending any upstream error to
 * DashboardStateErrorHandler.
 */
package com.calrivik.android.ui.compose.dashboard

import kotlinx.coroutines.flow.catch

suspend fun FavoriteProductsCollectJob(viewModel: DashboardViewModel) {
        viewModel.userFavoritesUseCase.invoke()
            .catch { DashboardStateErrorHandler(it).handle() }
            .collect(FavoritesStateCollector(viewModel))
    }
