/*
 * Reducer returning a copy of the dashboard state whose favList is emptied; all other fields are
 * kept unchanged.
 */
package com.calrivik.android.ui.compose.dashboard

import kotlinx.collections.immutable.persistentListOf

class ClearFavoritesState : (DashboardViewState) -> DashboardViewState {
    companion object {
        val clearFavorites = ClearFavoritesState()
    }

    override fun invoke(state: DashboardViewState): DashboardViewState =
        state.copy(
            favList = persistentListOf()
        )
}
