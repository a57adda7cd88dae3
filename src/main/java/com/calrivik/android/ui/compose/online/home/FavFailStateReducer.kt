/*
 * Builds the home view state shown after a favorite update fails, copying the failure's title and
 * message into a friendly message.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

class FavFailStateReducer(
    private val sendFavState: UpsertFavoriteUseCase.SendFavState.Fail
) : (OnlineHomeViewState) -> OnlineHomeViewState {
    override fun invoke(prev: OnlineHomeViewState): OnlineHomeViewState {
        return prev.copy(
            false,
            showFail = true,
            friendlyMessage = FriendlyMessage(
                sendFavState.title,
                sendFavState.message
            )
        )
    }
}
