package com.calrivik.android.ui.compose.online.favorites

import kotlinx.collections.immutable.toImmutableList

/**
 * Replaces the whole product list and ends loading; showFail keeps its old value.
 */
internal class SetFavoritesListReducer(private val favorites: List<Product>) : (OnlineFavoritesViewState) -> OnlineFavoritesViewState {
    override fun invoke(oldState: OnlineFavoritesViewState): OnlineFavoritesViewState = oldState.copy(
        isLoading = false,
        favoriteProductList = favorites.toImmutableList()
    )
}
