/*
 * Turns each State from the campaign fetch into view-model calls. Errors and failures are
 * reported, an identity error logs the user out, and a success prepares the campaign list and
 * stores the payload. Only a Loading state switches loading on, and every other branch switches it
 * off.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.updateJoinCampaignStatus
import com.cyrizo.a101.app.data.remote.service.util.State
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class CampaignsStateCollector2(private val viewModel: CampaignsViewModel) : FlowCollector<State<*>> {

    override suspend fun emit(state: State<*>) {
        when (state) {
            is State.Error -> {
                Logger.d(state.throwable)
                viewModel.fragmentErrorOrFail(state.throwable)
                viewModel.toggleFragmentLoading(false)
            }
            is State.Fail -> {
                Logger.d(state.baseResponse)
                val friendlyMessage = state.baseResponse.friendlyMessage
                // A Fail without a friendly message shows no error, but the loading flag is still
                // cleared below.
                if (friendlyMessage != null) {
                    viewModel.fragmentErrorOrFail(friendlyMessage)
                }
                viewModel.toggleFragmentLoading(false)
            }
            is State.IdentityError -> {
                Logger.d(state.baseResponse)
                viewModel.logOut(true)
                viewModel.toggleFragmentLoading(false)
            }
            is State.Loading -> {
                viewModel.toggleFragmentLoading(true)
                Logger.d(state.isLoading)
            }
            is State.Success -> {
                // A fresh empty list is created for each Success and passed to addItemsInBatches
                // along with the campaigns.
                val campaignItems = ArrayList<List<CampaignItem>>()
                viewModel.toggleFragmentLoading(false)
                Logger.d(state.data)

                // A null body or null payload leaves the UI state unchanged, although loading was
                // already switched off above.
                val response = state.data.body() as CampaignsWithPatternResponse?
                if (response != null) {
                    val payload = response.payload
                    if (payload != null) {
                        // Items are changed in place before batching and setState, so both see the
                        // updated join status. isSpecialFrequency is only ever set to true here
                        // and is never cleared when frequencyType is false.
                        payload.allCampaigns?.forEach { item ->
                            item.updateJoinCampaignStatus()
                            if (item.frequencyType) {
                                item.isSpecialFrequency = true
                            }
                        }
                        payload.allCampaigns?.let { viewModel.addItemsInBatches(it, campaignItems) }
                        viewModel.setState { copy(allCampaigns = payload) }
                    }
                }
            }
        }
    }
}
