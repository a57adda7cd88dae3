/*
 * Wraps cancellation of a Product producer scope as a no-argument function value.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.Product
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private class ProducerCancelAction(private val flowScope: ProducerScope<Resource<RioResponse<Product>>>) : () -> Unit {
    /**
     * Cancelling the scope cancels the producer coroutine's job.
     */
    override fun invoke() = flowScope.cancel()
}
