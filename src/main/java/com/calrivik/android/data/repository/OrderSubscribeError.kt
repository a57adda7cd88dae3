/*
 * Passes a subscription error, which may be null, unchanged to ResponseHelper.sendThrowableError,
 * which reports it on errorScope for the order subscription stream.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OrderSubscribeOutput
import kotlinx.coroutines.channels.ProducerScope

class OrderSubscribeError(
    private val errorScope: ProducerScope<Resource<RioResponse<OrderSubscribeOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        ResponseHelper.sendThrowableError(e, errorScope)
    }
}
