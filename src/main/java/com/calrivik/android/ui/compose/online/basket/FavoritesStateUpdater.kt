/*
 * A state reducer that copies the user's favorites for the ECOM channel into the basket view
 * state's favList.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.collections.immutable.toImmutableList

class FavoritesStateUpdater(
    private val favoriteProductsState: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState
) : (OnlineBasketViewState) -> OnlineBasketViewState {
    override fun invoke(state: OnlineBasketViewState): OnlineBasketViewState {
        // The cast throws unless the state is GetFavProductList; with no ECOM entry or null
        // favorites, the list becomes empty.
        val favList = (favoriteProductsState as GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList)
            .list.firstOrNull { it.channel == "ECOM" }?.favorites ?: emptyList()
        return state.copy(favList = favList.toImmutableList())
    }
}
