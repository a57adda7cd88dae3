/*
 * A reducer that sets favList from a favorites product-list result.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl.GetFavoriteProductsState
import kotlinx.collections.immutable.toImmutableList

internal class FavoritesStateUpdate(
    private val favoritesState: GetFavoriteProductsState
) : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    /**
     * Only the first entry whose channel is "ECOM" counts. If there is none, or its favorites are
     * null, favList becomes empty. The cast assumes the list variant, which is the only one the
     * collector passes in.
     */
    override fun invoke(state: OnlineCollectionViewState) = state.copy(
        favList = (favoritesState as GetFavoriteProductsState.GetFavProductList).list
            .firstOrNull { it.channel == "ECOM" }
            ?.favorites.orEmpty()
            .toImmutableList()
    )
}
