/*
 * Turns a favorites result into a view-state update that keeps only the ECOM channel's favorites.
 * The cast requires a GetFavProductList state, which FavoritesStateCollector is the one shown to
 * pass.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.collections.immutable.toImmutableList

internal class FavoritesListUpdate(
     private val favoritesState: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState
) : Function1<ProductListViewState, ProductListViewState> {
    override fun invoke(state: ProductListViewState): ProductListViewState {
        // Only the favorites of the "ECOM" channel are shown in the product list
        with(
            (favoritesState as GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList).list
                .find { it.channel == "ECOM" }
        ) {
            // With no ECOM entry, find gives null and favList becomes empty; with several ECOM
            // entries, only the first is used.
            return state.copy(
                favList = this?.favorites.orEmpty().toImmutableList(),
            )
        }
    }
}
