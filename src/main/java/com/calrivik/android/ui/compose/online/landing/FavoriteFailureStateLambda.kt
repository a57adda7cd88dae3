/*
 * Reducer for a failed favorite update. It returns a copy of the landing view state with loading
 * stopped, isShowFail set and the failure's title and message packed into a FriendlyMessage.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

class FavoriteFailureStateLambda(
    private val failure: UpsertFavoriteUseCase.SendFavState.Fail,
) : (OnlineLandingViewState) -> OnlineLandingViewState {
    override fun invoke(state: OnlineLandingViewState): OnlineLandingViewState {
        // Fields not named here keep their values from the incoming state.
        return state.copy(
            isLoading = false,
            friendlyMessage = FriendlyMessage(
                title = failure.title,
                message = failure.message,
            ),
            isShowFail = true,
        )
    }
}
