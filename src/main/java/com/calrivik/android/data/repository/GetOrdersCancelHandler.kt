/*
 * Wraps cancellation of a GetOrdersOutput producer scope as a no-argument callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class GetOrdersCancelHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetOrdersOutput>>>
) : () -> Unit {

    override fun invoke() {
        // Cancelling the scope cancels its producer coroutine and the channel it sends on.
        scope.cancel()
    }
}
