/*
 * Derives the liked flag and the favorites list for the view state from a favorites list result,
 * using only the entry whose channel is ECOM.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.collections.immutable.toImmutableList

class FavoriteStateReducer(
    private val favoritesState: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState,
    private val viewModel: OnlineProductDetailViewModel,
) : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {

    override fun invoke(state: OnlineProductDetailViewState): OnlineProductDetailViewState {
        // This cast needs a GetFavProductList; the collector constructs this reducer only for that
        // case.
        val list = (favoritesState as GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList).list
        // The selected variant comes from the view model's current state, not from the state
        // argument. With ECOM favorites ["a","b"] and selected id "b", liked becomes true.
        val isFavorite = list.find { it.channel == "ECOM" }
            ?.favorites?.find { it == (viewModel.currentState.selectedVariantItem?.id ?: "") }
        val isFav = !isFavorite.isNullOrEmpty()

        // With no ECOM entry, favorites becomes an empty list.
        val userId = list.find { it.channel == "ECOM" }
            ?.favorites.orEmpty()

        return state.copy(liked = isFav , favorites = userId.toImmutableList())
    }
}
