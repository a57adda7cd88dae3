/*
 * Reducer for a successful load. It clears loading and copies the campaign, basket map and total
 * product count from the result. Other fields, including showFail and friendlyMessage, keep their
 * previous values.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.domain.usecase.GetCampaignDetailsUseCase

class SuccessStateReducer(
    private val success: GetCampaignDetailsUseCase.GetCampaignDetailsState.Success
) : (CampaignDetailState) -> CampaignDetailState {
    override fun invoke(state: CampaignDetailState): CampaignDetailState =
        state.copy(
            isLoading = false,
            campaign = success.campaign,
            basketMap = success.basketMap,
            productTotalCount = success.productTotalCount
        )
}
