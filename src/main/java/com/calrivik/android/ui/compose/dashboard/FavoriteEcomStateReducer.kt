/*
 * Builds a new dashboard state whose favourite list is replaced with the ECOM channel's favourites
 * from a loaded result.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.collections.immutable.toImmutableList

class FavoriteEcomStateReducer(
    private val favoriteProductsState: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState,
) : Function1<DashboardViewState, DashboardViewState> {

    override operator fun invoke(state: DashboardViewState): DashboardViewState {
        // The cast throws unless the result is a GetFavProductList. If no entry has the ECOM
        // channel, or that entry's favorites are null, favList becomes an empty list.
        return state.copy(favList = (favoriteProductsState as GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList)
            .list
            .firstOrNull {
                it.channel == "ECOM"
            }?.favorites.orEmpty().toImmutableList())
    }

}
