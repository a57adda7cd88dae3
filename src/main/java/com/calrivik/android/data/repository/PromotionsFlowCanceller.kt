/*
 * Wraps a promotions producer scope as a no-argument function, so any caller holding it as a
 * callback can cancel that producer.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class PromotionsFlowCanceller(
    private val flowScope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>
) : () -> Unit {
    override fun invoke() {
        cancelFlow()
    }

    private fun cancelFlow() {
        // Cancelling the scope cancels its producer coroutine and closes the channel that feeds
        // the flow's collectors.
        flowScope.cancel()
    }
}
