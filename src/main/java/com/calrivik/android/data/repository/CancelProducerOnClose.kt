/*
 * A function object that cancels the wrapped producer scope when invoked, so it can serve as a
 * close or cleanup hook.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class CancelProducerOnClose(
    private val producer: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>
) : () -> Unit {
    override fun invoke() {
        producer.cancel()
    }
}
