/*
 * Replaces the favorites list with the favorites of the first entry whose channel is ECOM. When no
 * entry matches, the list becomes empty rather than keeping the old favorites.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl

import kotlinx.collections.immutable.toImmutableList

internal class FavoritesStateReducer(
    private val favoritesState: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList
) : (OnlineCategoriesViewState) -> OnlineCategoriesViewState {
    override fun invoke(state: OnlineCategoriesViewState): OnlineCategoriesViewState {
        // Only the favorites of the e-commerce channel are shown
        val ecomFavorites = favoritesState.list.find { it.channel == "ECOM" }
        return state.copy(
            favList = (ecomFavorites?.favorites ?: emptyList()).toImmutableList()
        )
    }
}
