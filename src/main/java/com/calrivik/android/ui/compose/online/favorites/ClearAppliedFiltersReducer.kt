/*
 * Reducer that stops loading and empties both favoriteProductList and favList; every other field,
 * appliedFilters included, keeps its previous value.
 */
package com.calrivik.android.ui.compose.online.favorites

import kotlinx.collections.immutable.persistentListOf

internal object ClearAppliedFiltersReducer : (OnlineFavoritesViewState) -> OnlineFavoritesViewState {
    override fun invoke(oldState: OnlineFavoritesViewState) = oldState.copy(
        isLoading = false,
        favoriteProductList = persistentListOf(),
        favList = persistentListOf()
    )
}
