/*
 * Reducer that sets favList from the favorites of the group whose channel is ECOM.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl

import kotlinx.collections.immutable.toImmutableList

class FavoriteProductsStateUpdate(
    private val favoritesState: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList
) : (OnlineLandingViewState) -> OnlineLandingViewState {

    override fun invoke(state: OnlineLandingViewState): OnlineLandingViewState {
        // find returns the first match, so any later ECOM groups are ignored. With no ECOM group,
        // or null favorites, favList becomes empty.
        val products = favoritesState.list.find { favorite ->
            favorite.channel == "ECOM"
        }
        return state.copy(
            favList = (products?.favorites ?: emptyList()).toImmutableList()
        )
    }
}
