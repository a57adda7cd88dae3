package com.calrivik.android.ui.compose.online.basket.empty

import kotlinx.collections.immutable.persistentListOf

/**
 * Clears all favorite products from the basket empty screen state.
 *
 * This reducer replaces the `favList` list with an empty list.
 */
internal object ClearFavoritesStateReducer : (BasketEmptyStateViewState) -> BasketEmptyStateViewState {
    /**
     * copy replaces only favList, so every other field of the screen state is kept as it was.
     */
    override fun invoke(state: BasketEmptyStateViewState): BasketEmptyStateViewState {
        return state.copy(
            favList = persistentListOf()
        )
    }
}
