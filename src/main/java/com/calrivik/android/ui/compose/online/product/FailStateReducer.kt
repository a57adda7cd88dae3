package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

class FailStateReducer(
    private val failState: GetOnlineProductDetailUseCase.GetOnlineProductDetailState.FailState,
) : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {
    /**
     * Ends loading and shows the failure title and message with the badge and success icon hidden. Other state
     * fields keep their previous values.
     */
    override fun invoke(state: OnlineProductDetailViewState): OnlineProductDetailViewState {
        return state.copy(
            loadingState = false,
            failMessage = FriendlyMessage(failState.title, failState.message),
            isBadgeHidden = true,
            isSuccessIconShouldBeShown = false,
        )
    }
}
