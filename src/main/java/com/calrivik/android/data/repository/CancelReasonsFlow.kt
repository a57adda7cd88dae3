/*
 * Wraps a producer scope as a no-argument function that cancels that scope when invoked, so the
 * return-reason result stream can be stopped from outside.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ReturnResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CancelReasonsFlow(
    private val scope: ProducerScope<Resource<RioResponse<ReturnResponse>>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
