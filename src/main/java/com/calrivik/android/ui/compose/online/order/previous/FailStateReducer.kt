/*
 * Turns a failed fetch into a view-state update that stops loading and shows the error dialog with
 * the failure's title and message.
 */
package com.calrivik.android.ui.compose.online.order.previous

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetPreviousOnlineOrdersUseCase.GetPreviousOnlineOrdersState

internal class FailStateReducer(private val failState: GetPreviousOnlineOrdersState.Fail) : (OnlinePreviousOrdersViewState) -> OnlinePreviousOrdersViewState {

    /**
     * Only these three fields change, and the order list keeps its previous value.
     */
    override fun invoke(viewState: OnlinePreviousOrdersViewState) = viewState.copy(
        loading = false,
        showErrorDialog = true,
        friendlyMessage = FriendlyMessage(failState.title, failState.message)
    )
}
