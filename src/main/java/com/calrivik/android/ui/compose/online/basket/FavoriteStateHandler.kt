package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

/**
 * Maps every favorite upsert result onto a view state; the when covers Fail, Error and Success.
 */
fun FavoriteStateHandler(
    favState: UpsertFavoriteUseCase.SendFavState,
    viewModel: OnlineBasketViewModel
) {
    when (favState) {
        is UpsertFavoriteUseCase.SendFavState.Fail -> viewModel.setState(FavoriteFailStateReducer(favState))
        is UpsertFavoriteUseCase.SendFavState.Error -> viewModel.setState(BasketViewStates.favoriteError)
        is UpsertFavoriteUseCase.SendFavState.Success -> viewModel.setState(BasketViewStates.favoriteSuccess)
    }
}
