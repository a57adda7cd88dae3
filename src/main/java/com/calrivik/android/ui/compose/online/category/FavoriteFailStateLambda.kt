/*
 * Turns a failed favorite send into a state reducer: the Fail value is kept at construction and
 * copied into the state only when the reducer is invoked.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase.SendFavState

/**
 * Favori gönderimi başarısız olduğunda hata mesajını state'e yazan reducer.
 */
class FavoriteFailStateLambda(
    private val sendFavState: SendFavState.Fail
) : (OnlineCategoriesViewState) -> OnlineCategoriesViewState {
    /**
     * Uses copy, so all other fields are kept. The title and message go into one FriendlyMessage,
     * and loading is cleared so the failure display replaces any loading view.
     */
    override fun invoke(state: OnlineCategoriesViewState): OnlineCategoriesViewState {
        return state.copy(
            loading = false,
            isShowFail = true,
            friendlyMessage = FriendlyMessage(
                title = sendFavState.title,
                message = sendFavState.message,
            ),
        )
    }
}
