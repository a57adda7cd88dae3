/*
 * Fills favList from the favorites result, keeping only the entries for the ECOM channel.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.collections.immutable.toImmutableList

// Updates the state with the ECOM favorites list from the use case result.
class FavoritesStateUpdater(
    private val favoritesState: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState,
) : (AddToBasketViewState) -> AddToBasketViewState {
    override fun invoke(currentState: AddToBasketViewState): AddToBasketViewState {
        // The cast throws if the result is not GetFavProductList. Only the first ECOM entry is
        // used, and with no ECOM entry favList becomes empty.
        return currentState.copy(
            favList = ((favoritesState as GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList)
                .list
                .firstOrNull { it.channel == "ECOM" }
                ?.favorites ?: emptyList())
                .toImmutableList(),
        )
    }
}
