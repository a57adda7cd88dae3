/*
 * Reducer for a failed campaign-details load. It ends loading, sets showFail and wraps the
 * failure's title and message in a FriendlyMessage. All other state fields are unchanged.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetCampaignDetailsUseCase

class FailStateReducer(
    private val failure: GetCampaignDetailsUseCase.GetCampaignDetailsState.Fail
) : (CampaignDetailState) -> CampaignDetailState {
    override fun invoke(state: CampaignDetailState): CampaignDetailState =
        state.copy(
            isLoading = false,
            showFail = true,
            friendlyMessage = FriendlyMessage(failure.title, failure.message)
        )
}
