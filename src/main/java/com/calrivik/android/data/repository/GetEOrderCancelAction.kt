/*
 * Wraps cancellation of an online-order producer as a no-argument function: invoking it cancels
 * the coroutine scope behind errorChannel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class GetEOrderCancelAction(
    private val errorChannel: ProducerScope<Resource<RioResponse<OnlineOrderResponse>>>,
) : () -> Unit {

    override fun invoke() {
        errorChannel.cancel()
    }
}
