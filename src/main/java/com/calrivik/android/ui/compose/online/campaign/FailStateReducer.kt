package com.calrivik.android.ui.compose.online.campaign

import com.calrivik.android.domain.usecase.GetPromotionsUseCase

/**
 * Reduces the view state after the promotions failed to load.
 */
class FailStateReducer(
    private val state: GetPromotionsUseCase.GetPromotionsState.Fail
) : (OnlineCampaignsViewState) -> OnlineCampaignsViewState {

    /**
     * Promotions from the previous state are kept. Only the loading flag and the message change.
     */
    override fun invoke(it: OnlineCampaignsViewState): OnlineCampaignsViewState {
        return it.copy(
            isLoading = false,
            friendlyMessage = state.friendlyMessage
        )
    }
}
