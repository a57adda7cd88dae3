/*
 * Empties the favorites list with a new persistent list and leaves every other field of the view
 * state unchanged.
 */
package com.calrivik.android.ui.compose.online.category

import kotlinx.collections.immutable.persistentListOf

internal object ClearFavoritesReducer : (OnlineCategoriesViewState) -> OnlineCategoriesViewState {
    override fun invoke(state: OnlineCategoriesViewState): OnlineCategoriesViewState {
        return state.copy(favList = persistentListOf())
    }
}
