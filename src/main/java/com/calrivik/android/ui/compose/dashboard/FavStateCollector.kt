/*
 * Turns each result of the favourite upsert into a change to the dashboard view state. A Fail
 * result builds a FavoriteFailStateUpdate reducer that shows its title and message. The Error and
 * Success results only clear the loading flag, so they have the same visible effect.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

internal class FavStateCollector(private val viewModel: DashboardViewModel) : suspend (UpsertFavoriteUseCase.SendFavState) -> Unit {
    override suspend fun invoke(favState: UpsertFavoriteUseCase.SendFavState) {
        when (favState) {
            is UpsertFavoriteUseCase.SendFavState.Fail        -> viewModel.setState(FavoriteFailStateUpdate(favState))
            is UpsertFavoriteUseCase.SendFavState.Error       -> viewModel.setState(DashboardStateLambda.ViewStateFavoriteError)
            is UpsertFavoriteUseCase.SendFavState.Success     -> viewModel.setState(DashboardStateLambda.ViewStateFavoriteSuccess)
        }
    }
}
