/*
 * Cancels the clear basket producer when it is invoked as a no-argument callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ClearBasketOutput

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class ClearBasketCancel(private val producer: ProducerScope<Resource<RioResponse<ClearBasketOutput>>>) :
    ()
    -> Unit {
    override fun invoke() {
        // Cancelling the producer scope ends the producer coroutine and its channel.
        producer.cancel()
    }
}
