/*
 * Turns each favorites result from the flow into a state update. A product list goes through
 * FavoritesStateUpdate, no favorites empties the list, and any other result is ignored.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl.GetFavoriteProductsState
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesStateCollector(
    private val viewModel: OnlineCollectionViewModel
) : FlowCollector<GetFavoriteProductsState> {
    override suspend fun emit(value: GetFavoriteProductsState) {
        when (value) {
            is GetFavoriteProductsState.GetFavProductList ->
                viewModel.setState(FavoritesStateUpdate(value))
            // Matched by equality rather than by type check.
            GetFavoriteProductsState.NoFavProduct ->
                viewModel.setState(EmptyFavoritesStateUpdate.instance)
            else -> Unit
        }
    }
}
