/*
 * Builds a state update that stops loading, shows the failure and copies the failure's title and
 * message.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase.SendFavState

class FavoriteFailStateUpdate(val fail: SendFavState.Fail) :
    Function1<ProductListViewState, ProductListViewState> {
    override fun invoke(state: ProductListViewState): ProductListViewState = state.copy(
        isLoading = false,
        showFail = true,
        friendlyMessage = FriendlyMessage(
            title = fail.title,
            message = fail.message
        )
    )
}
