/*
 * Wraps a producer scope as a no-argument function that cancels that scope; invoke and cancelScope
 * have the same effect.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class CraftgateOrderCancelAction(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : () -> Unit {
    override fun invoke() {
        cancelScope()
    }

    fun cancelScope(){
        // Cancels the producer coroutine, which also closes the channel it sends results on.
        scope.cancel()
    }
}
