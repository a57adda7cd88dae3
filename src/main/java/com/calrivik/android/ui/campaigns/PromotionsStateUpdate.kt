/*
 * Builds its copy from the view model's current state rather than the state passed in. It sets the
 * first two properties to false and stores the promotions list as the third.
 */
package com.calrivik.android.ui.campaigns

import com.calrivik.android.domain.usecase.GetPromotionsUseCase

class PromotionsStateUpdate(
    private val viewModel: CampaignsViewModel,
    private val success: GetPromotionsUseCase.GetPromotionsState.Success
) : (CampaignsState) -> CampaignsState {
    override fun invoke(state: CampaignsState): CampaignsState =
        this.viewModel.currentState.copy(false, false, this.success.list)
}
