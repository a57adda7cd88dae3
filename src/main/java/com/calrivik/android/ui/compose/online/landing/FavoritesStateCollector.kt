/*
 * Collects favorites use-case states from a flow and turns each one into a view-model update by
 * passing a reducer to setState, so the view model applies the reducer to its current state.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl

import kotlinx.coroutines.flow.FlowCollector

class FavoritesStateCollector(
    private val viewModel: OnlineLandingViewModel
) : FlowCollector<GetUserFavoritesUseCaseImpl.GetFavoriteProductsState> {

    /**
     * A list replaces the ECOM favorites and NoFavProduct clears them. Any other state leaves
     * favList unchanged.
     */
    override suspend fun emit(value: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState) {
        // The list case is matched by type, but NoFavProduct is compared with ==, so only a value
        // equal to it clears the list.
        if (value is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList) {
            viewModel.setState(FavoriteProductsStateUpdate(value))
        } else if (value == GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.NoFavProduct) {
            viewModel.setState(ClearProductsStateUpdate)
        }
    }
}
