/*
 * Wraps a producer scope in a no-argument function whose call cancels that scope, so code that
 * expects a plain callback can stop the producer.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private class CancelProducerScope(private val scope: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput>>>) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
