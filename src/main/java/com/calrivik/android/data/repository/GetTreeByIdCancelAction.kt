/*
 * Wraps a producer scope as a no-argument function, so that calling it cancels that scope and ends
 * the flow it feeds.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class GetTreeByIdCancelAction(
    private val callbackFlowScope: ProducerScope<Resource<RioResponse<GetTreeByIdOutput>>>,
) : () -> Unit {
    override fun invoke() {
        callbackFlowScope.cancel()
    }
}
