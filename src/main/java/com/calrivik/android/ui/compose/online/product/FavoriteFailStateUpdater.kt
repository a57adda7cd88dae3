package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase.SendFavState

class FavoriteFailStateUpdater(private val failState: SendFavState.Fail) :
    Function1<OnlineProductDetailViewState, OnlineProductDetailViewState> {

    /**
     * Returns a copy with the fail title and message as the friendly message and liked set to true; other
     * fields are kept.
     */
    override fun invoke(current: OnlineProductDetailViewState): OnlineProductDetailViewState {
        return current.copy(
            friendlyMessage = FriendlyMessage(
                title = failState.title,
                message = failState.message
            ),
            liked = true
        )
    }
}
