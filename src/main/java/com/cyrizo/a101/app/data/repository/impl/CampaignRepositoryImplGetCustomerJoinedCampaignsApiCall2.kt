/*
 * Emits one loading state, with its flag set to true, to the given collector and does nothing
 * else; the collector is its only state.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.JoinedCampaignsResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.remote.service.util.State.Companion.loading
import kotlinx.coroutines.flow.FlowCollector

public class CampaignRepositoryImplGetCustomerJoinedCampaignsApiCall2(
    private val `$collector`: FlowCollector<State<JoinedCampaignsResponse>>)  {
    public suspend fun collect(): Unit {
        `$collector`.emit(loading<JoinedCampaignsResponse>(true))
    }
}
