/*
 * Reducer that stops loading, sets isShowFail and empties favoriteProductList, while favList and
 * appliedFilters keep their previous contents.
 */
package com.calrivik.android.ui.compose.online.favorites

import kotlinx.collections.immutable.persistentListOf

internal object ResetFavoritesStateReducer : (OnlineFavoritesViewState) -> OnlineFavoritesViewState {
    override fun invoke(oldState: OnlineFavoritesViewState): OnlineFavoritesViewState = oldState.copy(
        isLoading = false,
        isShowFail = true,
        favoriteProductList = persistentListOf()
    )
}
