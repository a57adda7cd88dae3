/*
 * Shared reducer that returns a copy of the given home view state with favList replaced by an
 * empty persistent list.
 */
package com.calrivik.android.ui.compose.online.home

import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.persistentListOf

object ClearFavoritesStateReducer :
    Lambda<OnlineHomeViewState>(1), Function1<OnlineHomeViewState, OnlineHomeViewState> {
    override fun invoke(state: OnlineHomeViewState): OnlineHomeViewState =
        state.copy(favList = persistentListOf())
}
