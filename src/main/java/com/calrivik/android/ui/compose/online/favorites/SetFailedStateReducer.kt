/*
 * Builds a reducer that turns a failed favorite request into a visible failure state.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

class SetFailedStateReducer(private val failState: UpsertFavoriteUseCase.SendFavState.Fail) :
    (OnlineFavoritesViewState) -> OnlineFavoritesViewState {
    override fun invoke(currentState: OnlineFavoritesViewState): OnlineFavoritesViewState {
        // Stops loading and shows the failure, taking the title and message from the captured Fail
        // result.
        return currentState.copy(isLoading = false, isShowFail = true, friendlyMessage = FriendlyMessage(failState.title,failState.message))
    }
}
