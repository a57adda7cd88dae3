/*
 * Cancels the Job in the current coroutine's context, so the coroutine collecting step campaign
 * states stops at its next suspension point.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.StepCampaignResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

private suspend fun FlowCollector<State<StepCampaignResponse>>.fetchCascadeCampaignApiCall3(cause: Throwable?) {
    coroutineContext.cancel()
}
