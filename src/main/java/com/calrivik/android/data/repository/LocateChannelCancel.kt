/*
 * Wraps a callbackFlow producer scope as a no-argument function, so that invoking the instance
 * cancels that flow's producer.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * callbackFlow cancel closure sınıfı
 */
class LocateChannelCancel(
    private val callbackFlow: ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>
) : () -> Unit {
    override fun invoke() {
        // Cancels the producer's coroutine scope and the work running in it.
        callbackFlow.cancel()
    }
}
