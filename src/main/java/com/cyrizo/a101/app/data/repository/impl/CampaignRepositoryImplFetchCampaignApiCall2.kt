/*
 * Emits a single loading state, with its flag set to true, into the collector of campaign response
 * states.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.CampaignResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<CampaignResponse>>.fetchCampaignApiCall2() {
    emit(State.loading(true))
}
