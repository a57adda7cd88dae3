/*
 * Acts on the results of home network calls as a flow collector. A successful campaign-list
 * response updates view model state, the stored balance and an analytics property, then schedules
 * the joined-campaigns request. That request's result comes back through this same collector and
 * is written into the session. Failures show a message or log the user out.
 */
package com.cyrizo.a101.app.ui.home

import android.os.Handler
import android.os.Looper
import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.JoinedCampaignsResponse
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class HomeStateCollector2(val viewModel: HomeViewModel) : FlowCollector<State<*>> {

    override suspend fun emit(state: State<*>) {
        when (state) {
            is State.Success -> {
                // The branch is picked by the body's runtime type, so any other body type or a
                // null body is ignored.
                when (state.data.body()) {
                    is CampaignsWithPatternResponse -> {
                        val response = (state.data.body() as CampaignsWithPatternResponse)
                        response.payload.campaigns?.forEach {
                            // Only items whose frequencyType is true are changed; the others keep
                            // their current isSpecialFrequency.
                            if (it.frequencyType) it.isSpecialFrequency = true
                        }
                        viewModel.setState {
                            copy(campaignsWithPatternListResponse = response)
                        }
                        viewModel.preferenceHelperImp.setCustomerBalance(response.payload.balanceText)
                        viewModel.firebaseInterface.userInformationProperty("PLS_bakiye", response.payload.balance.toString())
                        // Posted on the main looper 200 ms later, so the joined-campaigns request
                        // starts after this state update.
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewModel.getJoinedCampaigns()
                        }, 200)
                    }
                    is JoinedCampaignsResponse -> {
                        val campaignsResponse = (state.data.body() as JoinedCampaignsResponse)
                        // A missing payload gives an empty list
                        val joinedCampaigns = (campaignsResponse.payload?.map {
                            // Null codes become empty strings, so the list keeps one entry per
                            // payload item.
                            it.campaignCode ?: ""
                        } ?: arrayListOf()) as ArrayList<String>
                        Session.current.joinedCampaignsIdList = joinedCampaigns
                    }
                }
            }
            is State.Fail -> {
                // A Fail without a friendly message shows nothing.
                state.baseResponse.friendlyMessage?.let {
                    viewModel.fragmentErrorOrFail(it, true)
                }
            }
            is State.Error -> {
                viewModel.fragmentErrorOrFail(state.throwable)
            }
            is State.IdentityError -> {
                viewModel.logOut(true)
            }
            else -> {}
        }
    }
}
