/*
 * Turns each favorites state from the use case into a view-state update. A product list goes
 * through FavoritesStateReducer, and the no-favorites state clears the list through
 * ClearFavoritesReducer. Any other state changes nothing.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteStateCollector(
    private val viewModel: OnlineCategoriesViewModel
) : FlowCollector<GetUserFavoritesUseCaseImpl.GetFavoriteProductsState> {
    override suspend fun emit(value: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState) {
        when (value) {
            is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList -> {
                viewModel.setState(FavoritesStateReducer(value))
            }

            GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.NoFavProduct -> {
                viewModel.setState(ClearFavoritesReducer)
            }

            else -> Unit
        }
    }
}
