/*
 * Fetches all campaigns for the stored cdhCode and passes every emitted state to
 * CampaignsStateCollector2 until the flow completes.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

internal class CampaignFetchTask(private val viewModel: CampaignsViewModel) {

    suspend fun execute() {
        viewModel.campaignRepository
            .fetchAllCampaigns(viewModel.preferenceHelperImp.cdhCode.toString())
            .collect(CampaignsStateCollector2(viewModel))
    }
}
