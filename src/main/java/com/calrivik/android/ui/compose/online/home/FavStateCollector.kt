/*
 * Maps each result of the favorite use case onto a home view state change through the view model.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

class FavStateCollector(
    private val viewModel: OnlineHomeViewModel
) : suspend (UpsertFavoriteUseCase.SendFavState) -> Unit {
    override suspend fun invoke(favState: UpsertFavoriteUseCase.SendFavState) {
        // Success clears the banner state, Fail shows the failure message through
        // FavFailStateReducer, and Error clears the dialog state.
        when (favState) {
            is UpsertFavoriteUseCase.SendFavState.Success -> viewModel.setState(OnlineHomeReducer.clearBannerState)
            is UpsertFavoriteUseCase.SendFavState.Fail -> viewModel.setState(FavFailStateReducer(favState))
            is UpsertFavoriteUseCase.SendFavState.Error -> viewModel.setState(OnlineHomeReducer.clearDialogState)
        }
    }
}
