/*
 * Cancels the online-order subscribe producer scope when it is invoked, so a cancel callback can
 * end that flow and the coroutines running in it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderSubscribeOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class SubscribeEOrderCancelLambda(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderSubscribeOutput>>>
) : Function0<Unit> {
    override fun invoke() {
        scope.cancel()
    }
}
