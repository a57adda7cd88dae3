/*
 * Emits one loading state with its flag set to true to the given collector, and does nothing else.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.ShownCampaignsResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class SendShownCampaignListApiCall2 {
    suspend operator fun invoke(flowCollector: FlowCollector<State<ShownCampaignsResponse>>) {
        flowCollector.emit(State.loading(true))
    }
}
