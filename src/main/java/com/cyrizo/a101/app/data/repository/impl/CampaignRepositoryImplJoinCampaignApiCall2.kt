/*
 * Emits a single loading state, flag true, for the join campaign flow to the given collector;
 * there is no other logic or state.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.CampaignJoinStatusResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.remote.service.util.State.Companion.loading
import kotlinx.coroutines.flow.FlowCollector

public class CampaignRepositoryImplJoinCampaignApiCall2(
    private val `$collector`: FlowCollector<State<CampaignJoinStatusResponse>>)  {
    public suspend fun collect(): Unit {
        `$collector`.emit(loading<CampaignJoinStatusResponse>(true))
    }
}
