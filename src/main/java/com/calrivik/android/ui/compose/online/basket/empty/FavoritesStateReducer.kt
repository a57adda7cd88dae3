/*
 * Reducer that fills the screen state's favorites list with the SKUs from the first favorites
 * entry whose channel is "ECOM", keeping every other state field.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class FavoritesStateReducer(
    private val favoritesState: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState
) : (BasketEmptyStateViewState) -> BasketEmptyStateViewState {

    override operator fun invoke(state: BasketEmptyStateViewState): BasketEmptyStateViewState {
        // The cast throws for any state other than GetFavProductList, so callers must pass only
        // that case; a missing ECOM entry or null favorites gives an empty list.
        val productSkus: ImmutableList<String> =
            ((favoritesState as GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList)
                .list.firstOrNull { it.channel == "ECOM" }?.favorites ?: listOf())
                .toImmutableList()

        return state.copy(
            favList = productSkus
        )
    }
}
