/*
 * Turns each promotions-loading outcome into one view model state update, choosing the reducer by
 * the state's subtype.
 */
package com.calrivik.android.ui.compose.online.campaign

import com.calrivik.android.domain.usecase.GetPromotionsUseCase.GetPromotionsState

class PromotionsStateCollector(
    private val viewModel: OnlineCampaignsViewModel
) {

    suspend operator fun invoke(state: GetPromotionsState) {
        // Error only applies stopLoading, while Fail and Success hand the state itself to their
        // reducers; NoPromotion applies clearCampaigns.
        when (state) {
            is GetPromotionsState.Error ->
                viewModel.setState(stopLoading)

            is GetPromotionsState.Fail ->
                viewModel.setState(FailStateReducer(state))

            is GetPromotionsState.Success ->
                viewModel.setState(SuccessStateReducer(state))

            is GetPromotionsState.NoPromotion ->
                viewModel.setState(clearCampaigns)
        }
    }

}
