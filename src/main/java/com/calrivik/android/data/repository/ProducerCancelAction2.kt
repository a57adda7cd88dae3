/*
 * A no-argument function object that cancels the captured producer scope of the installment-list
 * flow when it is invoked. Cancelling stops the producer's coroutine, so no further items are
 * sent.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetInstallmentResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class ProducerCancelAction2(
    private val producerScope: ProducerScope<Resource<RioResponse<List<GetInstallmentResponse>>>>
) : Function0<Unit> {
    override fun invoke() {
        producerScope.cancel()
    }
}
