/*
 * Fetches one campaign by id and the stored cdh code, then drives the home fragment's UI from each
 * state the repository flow emits. Loading shows the fragment loader. Success hides it and opens
 * the campaign detail. Error reports the throwable, and IdentityError logs the user out.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.CampaignResponse
import com.cyrizo.a101.app.data.remote.service.util.State

class HomeCampaignFetcher(
    private val viewModel: HomeViewModel,
    private val campaignId: String,
) {

    suspend fun fetch() {
        viewModel.campaignRepository
            .fetchCampaign(campaignId, viewModel.preferenceHelperImp.cdhCode.toString())
            .collect { result ->
                when (result) {
                    is State.Loading -> viewModel.toggleFragmentLoading(true)
                    is State.Success -> {
                        // The loader is hidden before navigation, so it does not stay visible over
                        // the detail screen.
                        viewModel.toggleFragmentLoading(false)
                        // The body is cast to a nullable CampaignResponse, so a null body or a
                        // missing payload hides the loader without navigating.
                        val response = result.data.body() as CampaignResponse?
                        response?.payload?.let { viewModel.navigateToCampaignDetail(it) }
                    }
                    is State.Fail -> {
                        viewModel.toggleFragmentLoading(false)
                        result.baseResponse.friendlyMessage?.let {
                            // A Fail is reported only when the response carries a friendly message;
                            // otherwise only the loader is hidden.
                            viewModel.fragmentErrorOrFail(it, true)
                        }
                    }
                    is State.Error -> viewModel.fragmentErrorOrFail(result.throwable)
                    is State.IdentityError -> viewModel.logOut(true)
                }
            }
    }
}
