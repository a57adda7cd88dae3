/*
 * Reduces each state of the favorite upsert into the basket view state. Every branch ends loading,
 * and only Fail also raises the failure flag with a friendly message.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

fun FavoriteStateHandler(
    favState: UpsertFavoriteUseCase.SendFavState,
    viewModel: OnlineBasketViewModel
) {
    when (favState) {
        is UpsertFavoriteUseCase.SendFavState.Fail -> viewModel.setState {
            copy(isLoading = false, isShowFail = true, friendlyMessage = FriendlyMessage(favState.title, favState.message))
        }
        is UpsertFavoriteUseCase.SendFavState.Error -> viewModel.setState { copy(isLoading = false) }
        is UpsertFavoriteUseCase.SendFavState.Success -> viewModel.setState { copy(isLoading = false) }
    }
}
