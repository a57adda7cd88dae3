/*
 * Runs the product lookup for one filter list, marks loading as started before the first emission,
 * and passes each result to OnlineFavoritesStateCollector, which updates the view model.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.data.remote.model.output.superapp.Filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class CollectFavoriteProductsFlow(
    private val viewModel: OnlineFavoritesViewModel,
    private val filters: List<Filter>
) {
    suspend fun collect() {
        viewModel.onlineFavoriteProductsUseCase.invoke(filters)
            .onStart { viewModel.setState(FavoritesActionLambda.loadingStart) }
            .flowOn(Dispatchers.IO)
            .collect(OnlineFavoritesStateCollector(viewModel))
    }
}
