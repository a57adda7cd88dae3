/*
 * Cancels the given producer scope when invoked, which cancels its coroutine and closes its
 * channel, so the order flow emits nothing more.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OrderOutput
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.cancel

internal class CreateOrderCancelAction(
    private val scope: ProducerScope<Resource<RioResponse<OrderOutput>>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
