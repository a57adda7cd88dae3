/*
 * A shared, stateless reducer that clears the favorites list to an empty persistent list and
 * leaves every other state field as it was.
 */
package com.calrivik.android.ui.compose.online.collections

import kotlinx.collections.immutable.persistentListOf

internal class EmptyFavoritesStateUpdate private constructor() :
    (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState) = state.copy(
        favList = persistentListOf()
    )

    companion object {
        @JvmField
        val instance = EmptyFavoritesStateUpdate()
    }
}
