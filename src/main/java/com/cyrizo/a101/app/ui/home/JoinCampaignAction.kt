package com.cyrizo.a101.app.ui.home

/** Joins a campaign with the stored CDH code and collects the result. */
class JoinCampaignAction(
    private val viewModel: HomeViewModel,
    private val campaignId: String?,
    private val onResult: (Boolean) -> Unit,
    private val resetStateOnSuccess: Boolean
) {

    suspend operator fun invoke() {
        viewModel.campaignRepository
            .joinCampaign(
                campaignId,
                viewModel.preferenceHelperImp.getCdhCode()!!.toString()
            )
            .collect(
                JoinCampaignCollector(
                    viewModel = viewModel,
                    campaignId = campaignId,
                    onResult = onResult,
                    resetStateOnSuccess = resetStateOnSuccess
                )
            )
    }
}
