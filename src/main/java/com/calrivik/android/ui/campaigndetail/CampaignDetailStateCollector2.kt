/*
 * Routes each campaign-details result into the view model: Error only stops loading, Fail and
 * Success become state reducers, and Success also sends a screen event named after the campaign.
 * Other states change nothing.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.domain.usecase.GetCampaignDetailsUseCase

class CampaignDetailStateCollector2(private val viewModel: CampaignDetailViewModel) {

    suspend fun emit(state: GetCampaignDetailsUseCase.GetCampaignDetailsState) {
        when (state) {
            is GetCampaignDetailsUseCase.GetCampaignDetailsState.Error -> viewModel.setState(SetStateReducer.stopLoading)
            is GetCampaignDetailsUseCase.GetCampaignDetailsState.Fail -> viewModel.setState(FailStateReducer(state))
            is GetCampaignDetailsUseCase.GetCampaignDetailsState.Success -> {
                viewModel.setState(SuccessStateReducer(state))
                // A null campaign or name falls back to a literal name, so the event is sent
                // either way.
                viewModel.sendFirebaseScreenEvent(state.campaign?.name ?: "")
            }
            else -> {}
        }
    }
}
