/*
 * Cancels the producer scope of the return-products callback flow when invoked, which ends that
 * flow's coroutine and stops further sends to its channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Cancels the return-products callback flow.
 */
internal class ReturnProductsCancelLambda(
    private val callbackFlowScope: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : () -> Unit {
    override fun invoke() {
        callbackFlowScope.cancel()
    }
}
