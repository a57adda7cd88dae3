/*
 * Maps a favorite upsert result to a state reducer and applies that reducer through the view
 * model's setState.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

class FavoriteResultSuspendLambda(
    private val viewModel: OnlineLandingViewModel,
) {
    suspend operator fun invoke(result: UpsertFavoriteUseCase.SendFavState) {
        // A Fail result shows its message through FavoriteFailureStateLambda. Error and Success
        // only stop loading, and any other state gives null.
        val nextState = when (result) {
            is UpsertFavoriteUseCase.SendFavState.Fail -> FavoriteFailureStateLambda(result)
            is UpsertFavoriteUseCase.SendFavState.Error -> { state: OnlineLandingViewState -> LandingStateReducer().stopLoading(state) }
            is UpsertFavoriteUseCase.SendFavState.Success -> { state: OnlineLandingViewState -> LandingStateReducer().stopLoading(state) }
            else -> null
        }
        // A null reducer leaves the current view state untouched.
        if (nextState != null) viewModel.setState(nextState)
    }
}
