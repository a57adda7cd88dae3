/*
 * Wraps a producer scope of order-list resources in a no-argument function, so code holding only a
 * callback can stop it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineListOrdersResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CancelChannelAction(
        private val flowScope: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>
) : () -> Unit {
    override fun invoke() {
        // Cancels the scope's job, which stops the producer coroutine feeding the flow.
        flowScope.cancel()
    }
}
