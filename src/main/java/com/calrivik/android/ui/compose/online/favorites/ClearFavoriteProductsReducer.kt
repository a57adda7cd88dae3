/*
 * Reducer that stops loading and empties only favoriteProductList, so favList, appliedFilters and
 * the fail flag keep their previous values.
 */
package com.calrivik.android.ui.compose.online.favorites

import kotlinx.collections.immutable.persistentListOf

internal object ClearFavoriteProductsReducer : (OnlineFavoritesViewState) -> OnlineFavoritesViewState {
    override fun invoke(oldState: OnlineFavoritesViewState) = oldState.copy(
        isLoading = false,
        favoriteProductList = persistentListOf()
    )
}
