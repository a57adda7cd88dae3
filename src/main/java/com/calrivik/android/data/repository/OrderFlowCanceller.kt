/*
 * Wraps a producer scope of order resources as a no-argument function, so callers can stop that
 * producer just by invoking it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.Order

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class OrderFlowCanceller(private val flowScope: ProducerScope<Resource<RioResponse<Order>>>):
    () -> Unit {
    override fun invoke() {
        cancelFlow()
    }

    private fun cancelFlow() {
        // Cancels the scope's coroutine job, ending the producer that emits into it.
        flowScope.cancel()
    }
}
