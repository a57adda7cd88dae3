package com.calrivik.android.ui.compose.online.product

import kotlinx.collections.immutable.persistentListOf

// The member has no favourites: the list empties and the shown variant is not liked.
internal object NoFavoritesStateReducer : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {
    override fun invoke(state: OnlineProductDetailViewState): OnlineProductDetailViewState =
        state.copy(favorites = persistentListOf(), liked = false)
}
