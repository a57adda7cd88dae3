/*
 * Wraps an order-cancel producer scope as a no-argument callback that cancels that scope when
 * invoked.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class OnlineOrderCancelCloseCallback(
    scope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>,
) : () -> Unit {

    private val producerScope = scope

    override fun invoke() {
        // Cancelling the scope cancels the producer's job, which ends its work.
        producerScope.cancel()
    }
}
