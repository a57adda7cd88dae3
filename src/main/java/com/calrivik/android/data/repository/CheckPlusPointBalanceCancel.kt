/*
 * Wraps a producer scope for plus point balance results in a no-argument callback that cancels
 * that scope when invoked.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckPlusPointBalanceOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CheckPlusPointBalanceCancel(private val producerScope: ProducerScope<Resource<RioResponse<CheckPlusPointBalanceOutput>>>) :
    () -> Unit {
    override fun invoke() {
        cancelFlow()
    }

    private fun cancelFlow() {
        // Cancelling the scope cancels its coroutine, which also stops the channel that the
        // producer sends into.
        producerScope.cancel()
    }
}
