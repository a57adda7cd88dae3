package com.calrivik.android.ui.compose.online.campaign

import com.calrivik.android.domain.usecase.GetPromotionsUseCase

import kotlinx.coroutines.flow.FlowCollector

/**
 * Invoked with the promotions flow's collector; updates the view model's state once.
 */
class CampaignStateCollector(
    private val viewModel: OnlineCampaignsViewModel
) : suspend (FlowCollector<GetPromotionsUseCase.GetPromotionsState>) -> Unit {

    /**
     * The collector is never used, so nothing is emitted. The only effect is switching the state
     * to loading.
     */
    override suspend fun invoke(collector: FlowCollector<GetPromotionsUseCase.GetPromotionsState>) {
        viewModel.setState(OnlineCampaignsUpdater.startLoading)
    }
}
