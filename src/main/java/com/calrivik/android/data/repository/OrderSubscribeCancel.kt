/*
 * Cancels the order subscription's producer scope when invoked, which cancels its coroutine and
 * the channel that the scope sends into.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OrderSubscribeOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class OrderSubscribeCancel(
    private val scope: ProducerScope<Resource<RioResponse<OrderSubscribeOutput>>>,

    ) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
