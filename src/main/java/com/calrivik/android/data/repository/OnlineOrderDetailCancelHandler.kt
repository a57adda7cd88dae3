/*
 * Cancels an order-detail producer scope with no cause when invoked; as a no-argument function it
 * can be passed wherever a plain callback is expected.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/** Cancels the callback flow. */
internal class OnlineOrderDetailCancelHandler(
    private val scope: ProducerScope<in Resource<RioResponse<OnlineOrderDetailResponse>>>,
) : Function0<Unit> {

    override fun invoke() {
        scope.cancel(null)
    }
}
