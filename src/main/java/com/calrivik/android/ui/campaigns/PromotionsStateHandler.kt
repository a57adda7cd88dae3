/*
 * Applies each promotions result to the view model's state by passing an update object to
 * setState. It emits no effect for any case.
 */
package com.calrivik.android.ui.campaigns

import com.calrivik.android.domain.usecase.GetPromotionsUseCase

class PromotionsStateHandler(
    private val viewModel: CampaignsViewModel
) : suspend (GetPromotionsUseCase.GetPromotionsState) -> Unit {
    override suspend fun invoke(promotionsState: GetPromotionsUseCase.GetPromotionsState) {
        // Error, Fail and NoPromotion pass case indexes 1, 2 and 3 to CampaignsStateUpdate. Each
        // of those copies the current state with its first property false and its second true.
        // Only Success carries data, through PromotionsStateUpdate.
        when (promotionsState) {
            is GetPromotionsUseCase.GetPromotionsState.Error -> {
                viewModel.setState(
                    CampaignsStateUpdate(viewModel, 1)
                )
            }
            is GetPromotionsUseCase.GetPromotionsState.Fail -> {
                viewModel.setState(
                    CampaignsStateUpdate(viewModel, 2)
                )
            }

            is GetPromotionsUseCase.GetPromotionsState.Success -> {
                viewModel.setState(
                    PromotionsStateUpdate(viewModel, promotionsState)
                )
            }
            GetPromotionsUseCase.GetPromotionsState.NoPromotion -> {
                viewModel.setState(
                    CampaignsStateUpdate(viewModel, 3)
                )
            }
        }
    }
}
