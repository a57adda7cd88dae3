/*
 * Wraps a producer scope in a no-argument function, so that invoking it cancels that scope and
 * ends the flow it feeds.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CancelFlowCallback<OUT : Any>(
    private val flowScope: ProducerScope<Resource<RioResponse<GetDWHOrdersOutput>>>
) : () -> Unit {
    override fun invoke() {
        flowScope.cancel()
    }
}
