/*
 * Feeds the favorites use case's flow into the view model: each emitted state is turned into a
 * reducer and passed to setState, which applies it to the current view state.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

// Receives either a favorite list or the no-favorites state and updates the favorite
// part of the view state
class FavoriteStateCollector(
    private val viewModel: OnlineProductDetailViewModel
) : FlowCollector<GetUserFavoritesUseCaseImpl.GetFavoriteProductsState> {

    override suspend fun emit(value: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState) {
        when {
            // A list result gets a reducer that also holds the view model, so it can read the
            // selected variant.
            value is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList -> {
                viewModel.setState(FavoriteStateReducer(
                    favoritesState = value, viewModel = viewModel,
                ))
            }

            // Any state matching neither branch is dropped and the view state stays as it was.
            value == GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.NoFavProduct -> {
                viewModel.setState(NoFavoritesStateReducer)
            }
        }
    }

}
