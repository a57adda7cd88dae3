/*
 * State reducer used when a favorite upsert reports Fail. It copies the previous state, clears
 * loading, sets showFail and builds a FriendlyMessage from the failure's title and message.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

/**
 * Favori işlemi başarısız olduğunda hata mesajını duruma yazar.
 */
class FavoriteFailStateUpdater(
    private val state: UpsertFavoriteUseCase.SendFavState.Fail,
) : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    /**
     * copy leaves every other field of the previous state unchanged.
     */
    override fun invoke(
        previousState: OnlineCollectionViewState,
    ): OnlineCollectionViewState =
        previousState.copy(
            isLoading = false,
            friendlyMessage =
                FriendlyMessage(
                    title = state.title,
                    message = state.message,
                ),
            showFail = true,
        )
}
