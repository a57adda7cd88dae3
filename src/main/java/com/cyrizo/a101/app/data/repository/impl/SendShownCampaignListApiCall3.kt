package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.ShownCampaignsResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class SendShownCampaignListApiCall3 {
    /**
     * The cause is not read, so cancellation happens whether the flow completed normally or
     * failed.
     */
    suspend operator fun invoke(
        flowCollector: FlowCollector<State<ShownCampaignsResponse>>,
        cause: Throwable?
    ) {
        // Cancels the job of the collecting coroutine once the flow is done
        coroutineContext.cancel()
    }
}
