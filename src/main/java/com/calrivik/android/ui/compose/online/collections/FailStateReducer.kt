/*
 * Turns a failed collection load into a view-state update that ends loading and shows a
 * FriendlyMessage built from the failure's title and message.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetCollectionUseCase

internal class FailStateReducer(
    private val failState: GetCollectionUseCase.GetCollectionState.Fail
) : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            isLoading = false,
            friendlyMessage =
                FriendlyMessage(title = failState.title, message = failState.message),
        )
    }
}
