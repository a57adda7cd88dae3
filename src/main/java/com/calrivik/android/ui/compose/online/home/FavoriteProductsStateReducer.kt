/*
 * Reducer that replaces favList with the favorites of the first list entry whose channel is
 * "ECOM", or with an empty list when no entry matches.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.toImmutableList

class FavoriteProductsStateReducer(
    @JvmField val favoriteProductsState: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState,
) : Lambda<OnlineHomeViewState>(1), Function1<OnlineHomeViewState, OnlineHomeViewState> {
    override fun invoke(state: OnlineHomeViewState): OnlineHomeViewState {
        // Expects the GetFavProductList state; any other subtype makes this cast throw
        // ClassCastException.
        val favList =
            (favoriteProductsState as GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList).list
                .firstOrNull { it.channel == "ECOM" }?.favorites
        return state.copy(favList = (favList ?: emptyList()).toImmutableList())
    }
}
