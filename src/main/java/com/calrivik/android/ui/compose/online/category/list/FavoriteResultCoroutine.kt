/*
 * Turns the outcome of a favourite upsert into a view state change through setState.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase.SendFavState

suspend fun ProductListViewModel.favoriteResultCoroutine(result: SendFavState) {
    // Only Fail shows a message; Error and Success just hide loading.
    when (result) {
        is SendFavState.Fail -> {
            // The failure's title and message become the friendly message that is shown.
            setState(FavoriteFailStateUpdate(fail = result))
        }

        is SendFavState.Error -> {
            setState(ProductListStateUpdater.hideLoading)
        }

        is SendFavState.Success -> {
            setState(ProductListStateUpdater.hideLoading)
        }
    }
}
