/*
 * Turns each favorites flow emission into a state reducer and applies it to the home view model
 * through setState.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

class FavoritesStateCollector(
    private val viewModel: OnlineHomeViewModel,
) : FlowCollector<GetUserFavoritesUseCaseImpl.GetFavoriteProductsState> {

    override suspend fun emit(
        value: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState,
    ) {
        // Only these two states change the view state, and any other emission is ignored.
        when (value) {
            is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList -> {
                // The emitted list state is wrapped in a reducer instance before it is applied.
                viewModel.setState(FavoriteProductsStateReducer(value))
            }

            GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.NoFavProduct -> {
                // An empty favorites result applies a shared reducer object instead of building a
                // new one.
                viewModel.setState(ClearFavoritesStateReducer)
            }

            else -> Unit
        }
    }
}
