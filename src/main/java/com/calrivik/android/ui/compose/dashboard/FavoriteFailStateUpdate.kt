/*
 * Reducer for a failed favourite upsert: it ends loading, raises the failure flag and copies the
 * Fail state's title and message into a FriendlyMessage for display.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

internal class FavoriteFailStateUpdate(
    private val failState: UpsertFavoriteUseCase.SendFavState.Fail,
) : (DashboardViewState) -> DashboardViewState {
    override fun invoke(state: DashboardViewState): DashboardViewState = state.copy(
        loading = false,
        isShowFail = true,
        friendlyMessage = FriendlyMessage(title = failState.title, message = failState.message),
    )
}
