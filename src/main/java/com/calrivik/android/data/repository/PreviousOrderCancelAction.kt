/*
 * Cancels the producer scope it wraps when invoked, which ends the flow that scope feeds; calling
 * cancelScope directly does the same.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlinePreviousOrderResponse

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class PreviousOrderCancelAction(
    private val scope: ProducerScope<Resource<RioResponse<OnlinePreviousOrderResponse>>>
) : () -> Unit {

    override fun invoke() {
        cancelScope()
    }

    fun cancelScope() = scope.cancel()
}
