/*
 * Cancels the Job in the current coroutine's context, so the coroutine collecting campaign states
 * stops at its next suspension point.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.CampaignResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

private suspend fun FlowCollector<State<CampaignResponse>>.fetchCampaignApiCall3(cause: Throwable?) {
    coroutineContext.cancel()
}
