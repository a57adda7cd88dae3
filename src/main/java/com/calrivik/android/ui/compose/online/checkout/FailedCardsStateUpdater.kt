/*
 * Replaces the view state after a failed card fetch: loading stops, the failure's title and
 * message become a FriendlyMessage with showFail set, and the MasterPass state resets to a fresh
 * default.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetCardsUseCase

internal class FailedCardsStateUpdater(
    private val viewModel: OnlineCheckoutViewModel,
    private val failState: GetCardsUseCase.GetCardsState.Fail,
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    override fun invoke(current: OnlineCheckoutViewState): OnlineCheckoutViewState = viewModel.currentState.copy(
        isLoading = false,
        friendlyMessage = FriendlyMessage(
            title = failState.title,
            message = failState.message
        ),
        showFail = true,
        masterPassState = MasterPassState()
    )
}
