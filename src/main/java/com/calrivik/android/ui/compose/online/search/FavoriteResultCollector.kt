/*
 * Maps each result from UpsertFavoriteUseCase onto an OnlineSearchViewModel state update. It is
 * passed as the onEach action in SearchFlowLauncher, so it runs once per emitted result.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

class FavoriteResultCollector(
    private val viewModel: OnlineSearchViewModel,
) {

    suspend fun collect(state: UpsertFavoriteUseCase.SendFavState) {
        // Error, Fail and Success each select a different reducer. Only the Fail state is handed
        // on to its reducer.
        when (state) {
            is UpsertFavoriteUseCase.SendFavState.Error -> {
                viewModel.setState(FavoriteErrorState)
            }

            is UpsertFavoriteUseCase.SendFavState.Fail -> {
                viewModel.setState(FavoriteFailedState(state))
            }

            is UpsertFavoriteUseCase.SendFavState.Success -> {
                viewModel.setState(FavoriteSuccessState)
            }
        }
    }
}
