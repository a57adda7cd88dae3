/*
 * Turns a failed favorite upsert into a state update that stops loading, raises the fail flag and
 * shows the failure's title and message.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

class FavoriteFailureReducer(
    private val failure: UpsertFavoriteUseCase.SendFavState.Fail
): (AddToBasketViewState) -> AddToBasketViewState {

    override fun invoke(state: AddToBasketViewState): AddToBasketViewState {
        // Copy carries every other field over from the incoming state, so only these three fields
        // change.
        return state.copy(
            isLoading = false,
            isShowFail = true,
            friendlyMessage = FriendlyMessage(
                failure.title,
                failure.message
            )
        )
    }
}
