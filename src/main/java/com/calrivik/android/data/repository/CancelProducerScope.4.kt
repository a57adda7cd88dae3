package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Cancelling the producer scope ends its coroutine, so no further results reach the collector.
 */
class CancelProducerScope(private val producerScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>) : () -> Unit {
    override fun invoke() {
        producerScope.cancel()
    }
}
