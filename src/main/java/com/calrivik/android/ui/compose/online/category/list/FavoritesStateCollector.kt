/*
 * Receives each favorite-products state and turns it into a view-state update on
 * ProductListViewModel: a product list goes through FavoritesListUpdate and NoFavProduct through
 * EmptyFavoritesUpdate. FlowCollectionStarter feeds it, and because emit runs per value, the
 * latest emission sets favList.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesStateCollector(private val viewModel: ProductListViewModel) :
    FlowCollector<GetUserFavoritesUseCaseImpl.GetFavoriteProductsState> {
    override suspend fun emit(value: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState) {
        when (value) {
            is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList -> {
                viewModel.setState(FavoritesListUpdate(value))
            }

            GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.NoFavProduct -> {
                viewModel.setState(EmptyFavoritesUpdate)
            }
        }
    }
}
