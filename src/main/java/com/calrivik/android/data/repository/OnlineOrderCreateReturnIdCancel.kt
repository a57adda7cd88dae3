/*
 * Cancels the given producer scope when invoked as a no-argument function.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCreateReturnIdResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class OnlineOrderCreateReturnIdCancel(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderCreateReturnIdResponse>>>
) : () -> Unit {
    override fun invoke() {
        // Cancelling the scope stops its coroutine, and its channel accepts no more results.
        scope.cancel()
    }
}
