/*
 * Wraps a producer scope in a no-argument function that cancels the scope's coroutine when
 * invoked, which stops it from producing further OnlineOrdersResponse results.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrdersResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class OnlineOrdersCancelHandler(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrdersResponse>>>,
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
