/*
 * Wraps cancellation of a master-pass-token producer scope as a no-argument callback; calling it
 * cancels that scope and with it the producer's channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetMasterPassTokenOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class RioRepositoryImplGetMasterPassToken14(
    private val producerScope: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>
) : () -> Unit {
    override fun invoke() {
        cancelScope()
    }

    private fun cancelScope() {
        producerScope.cancel()
    }
}
