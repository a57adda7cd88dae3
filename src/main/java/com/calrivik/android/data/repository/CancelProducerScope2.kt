/*
 * Cancels the given producer scope when invoked. Cancelling a ProducerScope's coroutine also
 * cancels its channel, so collectors stop receiving; as a () -> Unit it fits where a cancel
 * callback is expected.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ListProductsBySkuListOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class CancelProducerScope2(
    private val producerScope: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput>>>
) : () -> Unit {

    override fun invoke() {
        producerScope.cancel()
    }
}
