/*
 * Wraps a producer scope as a no-argument function, so that calling it cancels the scope and ends
 * the stream of order-return resources.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class CancelProducerScopeAction(private val scope: ProducerScope<Resource<RioResponse<OnlineOrderReturnResponse>>>) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
