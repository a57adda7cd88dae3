/*
 * Adapts cancellation of an available-slots producer scope into a no-argument callable that
 * cancels that scope when invoked.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class RioRepositoryImplGetAvailableSlotsCancel(scope: ProducerScope<in Resource<RioResponse<AvailableSlotsOutput>>>) :
    () -> Unit {
    private val producerScope: ProducerScope<Resource<RioResponse<AvailableSlotsOutput>>> = scope

    /**
     * Cancelling the producer scope cancels its coroutine and closes its channel, so collectors
     * stop receiving values.
     */
    override fun invoke() = producerScope.cancel()
}
