/*
 * Feeds the cascade campaign flow from the view model's repository into one new
 * CascadeCampaignCollector. fetch suspends in the caller's coroutine until the flow completes.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import kotlinx.coroutines.CoroutineScope

class CascadeCampaignFetcher(
    private val viewModel: MainViewModel,
    private val showPopUp: Boolean,
) {

    private val campaignRepository = viewModel.campaignRepository

    suspend fun fetch(scope: CoroutineScope) {
        campaignRepository.fetchCascadeCampaign().collect(
            CascadeCampaignCollector(viewModel, scope, showPopUp)
        )
    }
}
