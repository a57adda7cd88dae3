/*
 * Applies each favorites result to the dashboard view model's state through a reducer.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

class FavoritesStateCollector(private val viewModel: DashboardViewModel) : FlowCollector<GetUserFavoritesUseCaseImpl.GetFavoriteProductsState> {
    override suspend fun emit(state: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState) {
        // A product list is reduced through FavoriteEcomStateReducer, and NoFavProduct empties
        // favList. Every other state is ignored and leaves the current state as it is.
        when (state) {
            is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList -> {
                viewModel.setState(
                    FavoriteEcomStateReducer(state)
                )
            }

            GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.NoFavProduct -> {
                viewModel.setState(ClearFavoritesState.clearFavorites)
            }

            else -> {}
        }
    }
}
